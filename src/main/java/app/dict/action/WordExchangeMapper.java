/*
 * Maps a Word to itself or, when reverseExchange is set, to the prototype word named in its
 * exchange data, looked up through the word service.
 */
package app.dict.action;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.word.WordExchange;
import com.melrizo.wordlist.service.WordServiceImpl;

import io.reactivex.rxjava3.functions.Function;

public final class WordExchangeMapper implements Function {

    public final WordServiceImpl service;
    public final boolean reverseExchange;

    public WordExchangeMapper(WordServiceImpl service, boolean reverseExchange) {
        this.service = service;
        this.reverseExchange = reverseExchange;
    }

    @Override
    public final Object apply(Object o) {
        WordServiceImpl service = this.service;
        boolean reverseExchange = this.reverseExchange;
        Word word = (Word) o;
        // With reverseExchange off, or when the exchange text yields no prototype, the input word
        // passes on unchanged.
        if (reverseExchange) {
            // The exchange data is parsed from the word text together with its exchange string,
            // and any prototype is found from that pair.
            WordExchange exchange = new WordExchange(word.getWord(), word.getExchange());
            if (exchange.hasPrototype()) {
                word = service.findWord(exchange.getPrototype());
            }
        }
        return word;
    }
}
