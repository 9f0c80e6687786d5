/*
 * Builds SQL text for word queries from the user's filter, search and order settings. It also
 * loads word-detail settings, picks a pronunciation and checks words and phrases. The where
 * builder joins exam and part-of-speech bit filters, two rank ranges and a search term, each
 * starting with " and", then appends an order clause. The result must therefore follow an existing
 * condition in the caller's WHERE, and callers must check it for null before concatenating.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.condition.FilterCondition;
import com.melrizo.wordlist.data.bean.condition.LogicalOperator;
import com.melrizo.wordlist.data.bean.condition.OrderCondition;
import com.melrizo.wordlist.data.bean.condition.OrderMode;
import com.melrizo.wordlist.data.bean.condition.OrderType;
import com.melrizo.wordlist.data.bean.condition.SearchCondition;
import com.melrizo.wordlist.data.bean.condition.SearchType;
import com.melrizo.wordlist.data.bean.condition.WordCondition;
import com.melrizo.wordlist.data.bean.word.WordDetailItem;
import com.melrizo.wordlist.data.bean.word.WordDetailType;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordQueryBuilder {
    public static String buildOrderClause(OrderType orderType, OrderMode orderMode) {
        String orderClause;

        // The default label sits above case 0, so ordinals 4, 5 and 7 or more sort by
        // coredict.word, like ordinal 0.
        switch (orderType.ordinal()) {
        default:
        case 0:
            orderClause = " order by coredict.word";
            break;
        case 1:
            orderClause = " order by coredict.frq";
            break;
        case 2:
            orderClause = " order by coredict.bnc";
            break;
        case 3:
            orderClause = " order by user_dict_word.id";
            break;
        case 6:
            orderClause = " order by word_proficiency.next_due_time";
            break;
        }

        // Ordinal 0 appends asc and 1 appends desc. Any other mode adds no direction, which SQL
        // treats as ascending.
        switch (orderMode.ordinal()) {
        case 0:
            orderClause += " asc";
            break;
        case 1:
            orderClause += " desc";
            break;
        default:
            break;
        }

        return orderClause;
    }

    public static String buildReviewOrderClause(OrderCondition orderCondition) {
        String orderClause;

        // A null condition gives an empty string, so the query gets no order by at all.
        if (orderCondition != null) {
            OrderType orderType = orderCondition.getOrderType();
            OrderMode orderMode = orderCondition.getOrderMode();

            // Only DEFAULT sorts by the review table's id; any other type reuses the columns of
            // buildOrderClause.
            if (orderType != OrderType.DEFAULT) {
                return buildOrderClause(orderType, orderMode);
            }

            switch (orderMode.ordinal()) {
            case 0:
                orderClause = " order by user_review_word.id  asc";
                break;
            case 1:
                orderClause = " order by user_review_word.id  desc";
                break;
            default:
                orderClause = " order by user_review_word.id ";
                break;
            }
        }
        else {
            orderClause = "";
        }

        return orderClause;
    }

    public static String buildWhereClause(WordCondition wordCondition) {
        return buildWhereClause(wordCondition, false);
    }

    /** The same clauses for the review list, ordered by buildReviewOrderClause. */
    public static String buildReviewWhereClause(WordCondition wordCondition) {
        return buildWhereClause(wordCondition, true);
    }

    // returns null when a filter or search clause cannot be built
    private static String buildWhereClause(WordCondition wordCondition, boolean review) {
        FilterCondition filterCondition = wordCondition.getFilterCondition();
        OrderCondition orderCondition = wordCondition.getOrderCondition();
        SearchCondition searchCondition = wordCondition.getSearchCondition();

        int examFilterBits = filterCondition.getExamFilterBits();
        LogicalOperator examFilterLogicalOperator = filterCondition.getExamFilterLogicalOperator();
        boolean examOtherFilter = filterCondition.getExamOtherFilter();
        String filterClause0;


        int posFilterBits = filterCondition.getPosFilterBits();
        LogicalOperator posFilterLogicalOperator = filterCondition.getPosFilterLogicalOperator();
        boolean posOtherFilter = filterCondition.getPosOtherFilter();
        String filterClause1;

        int cocaLeftRank = filterCondition.getCocaLeftRankValue();
        int cocaRightRank = filterCondition.getCocaRightRankValue();
        String filterClause2;

        int bncLeftRank = filterCondition.getBncLeftRankValue();
        int bncRightRank = filterCondition.getBncRightRankValue();
        String filterClause3;

        // This clause goes last in the result, after every filter term.
        String orderClause = review ? buildReviewOrderClause(orderCondition) : buildOrderClause(orderCondition.getOrderType(), orderCondition.getOrderMode());
        String searchClause;

        // The exam filter matches bit flags in coredict.tag, and the other flag stands for words
        // whose tag is 0. With no bits chosen, only the other flag can select anything; with
        // neither, the clause is null and so is the whole result.
        if (examFilterBits == 0) {
            if (examOtherFilter) {
                filterClause0 = " and (coredict.tag = 0)";
            }
            else {
                filterClause0 = null;
            }
        }
        else {
            // AND requires every chosen bit: bits 5 gives "coredict.tag & 5 = 5", which needs both
            // the 1 and 4 bits. With the other flag added no word could match, because a tag of 0
            // has no bits, so the clause is null.
            if (examFilterLogicalOperator == LogicalOperator.AND) {
                if (!examOtherFilter) {
                    filterClause0 = String.format(Locale.ROOT, " and (coredict.tag & %d = %d) ", examFilterBits, examFilterBits);
                }
                else {
                    filterClause0 = null;
                }
            }
            else {
                // OR accepts any chosen bit, and the other flag adds untagged words: bits 6 gives
                // "coredict.tag & 6 or coredict.tag = 0".
                if (examOtherFilter) {
                    // all ten flag bits set: no restriction
                    if (examFilterBits == 1023) {
                        filterClause0 = "";
                    }
                    else {
                        filterClause0 = String.format(Locale.ROOT, " and (coredict.tag & %d or coredict.tag = 0)", examFilterBits);
                    }
                }
                else {
                    filterClause0 = String.format(Locale.ROOT, " and (coredict.tag & %d)", examFilterBits);
                }
            }
        }

        // Same rules as the exam filter, applied to coredict.pos_tag.
        if (posFilterBits == 0) {
            if (posOtherFilter) {
                filterClause1 = " and (coredict.pos_tag = 0)";
            }
            else {
                filterClause1 = null;
            }
        }
        else {
            if (posFilterLogicalOperator == LogicalOperator.AND) {
                if (!posOtherFilter) {
                    filterClause1 = String.format(Locale.ROOT, " and (coredict.pos_tag & %d = %d)", posFilterBits, posFilterBits);
                }
                else {
                    filterClause1 = null;
                }
            }
            else {
                if (posOtherFilter) {
                    // all ten flag bits set: no restriction
                    if (posFilterBits == 1023) {
                        filterClause1 = "";
                    }
                    else {
                        filterClause1 = String.format(Locale.ROOT, " and (coredict.pos_tag & %d or coredict.pos_tag = 0)", posFilterBits);
                    }
                }
                else {
                    filterClause1 = String.format(Locale.ROOT, " and (coredict.pos_tag & %d)", posFilterBits);
                }
            }
        }

        // The pair 1 and 60025 adds no clause. Any other pair becomes an inclusive range: 1 and
        // 5000 gives "coredict.frq between 1 and 5000".
        if (cocaLeftRank == 1 && cocaRightRank == 60025) {
            filterClause2 = "";
        }
        else {
            filterClause2 = String.format(Locale.ROOT, " and (coredict.frq between %d and %d)", cocaLeftRank, cocaRightRank);
        }

        // Same for coredict.bnc, where the pair 1 and 50001 adds no clause.
        if (bncLeftRank == 1 && bncRightRank == 50001) {
            filterClause3 = "";
        }
        else {
            filterClause3 = String.format(Locale.ROOT, " and (coredict.bnc between %d and %d) ", bncLeftRank, bncRightRank);
        }

        // A null search condition, or text that AppUtils.matchesSearchType rejects, makes the
        // search clause null and so the whole result. Empty text adds no clause.
        if (searchCondition != null) {
            SearchType searchType = searchCondition.getSearchType();
            String searchText = searchCondition.getSearchText();

            if (AppUtils.matchesSearchType(searchType, searchText)) {
                if (searchText.equals("")) {
                    searchClause = "";
                }
                else {
                    // quote the text for use inside an SQL string literal
                    String escapedText = searchText.replace("'", "''");

                    // Ordinal 0 matches words that start with the text, and 1 matches translations
                    // that contain it. In the format, %% becomes a literal %, so "ab" gives
                    // "coredict.word like 'ab%'". Ordinal 2 gives null and other ordinals add no
                    // clause.
                    switch (searchType.ordinal()) {
                    case 0:
                        searchClause = String.format(" and (coredict.word like '%s%%')", escapedText);
                        break;
                    case 1:
                        searchClause = String.format(" and (coredict.translation like '%%%s%%')", escapedText);
                        break;
                    case 2:
                        searchClause = null;
                        break;
                    default:
                        searchClause = "";
                    }
                }
            }
            else {
                searchClause = null;
            }
        }
        else {
            searchClause = null;
        }

        String whereClause;

        // The rank clauses are never null, so only the exam, part-of-speech and search parts can
        // make the result null.
        if (filterClause0 == null || filterClause1 == null || searchClause == null) {
            whereClause = null;
        }
        else {
            whereClause = filterClause0 + filterClause1 + filterClause2 + filterClause3 + searchClause + orderClause;
        }

        return whereClause;
    }

    public static List<WordDetailItem> loadWordDetailItems(Context context) {
        Gson gson = new Gson();
        List<WordDetailItem> wordDetailItemList = new ArrayList<>();

        SharedPreferences preferences = context.getSharedPreferences("word_detail_item_list", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // Each WordDetailType has one key, its constant name, holding the item as JSON. A missing
        // key gets a default item numbered by the type's position in the enum. A stored empty
        // string, or JSON that fails to parse, leaves that type out of the list.
        for (int i = 0; i < WordDetailType.values().length; i++) {
            WordDetailType wordDetailType = WordDetailType.values()[i];

            String key = wordDetailType.name();

            if (preferences.contains(key)) {
                String json = preferences.getString(key, "");

                if (!TextUtils.isEmpty(json)) {
                    try {
                        WordDetailItem wordDetailItem = gson.fromJson(json, WordDetailItem.class);

                        wordDetailItemList.add(wordDetailItem);
                    }
                    catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
            else {
                WordDetailItem wordDetailItem = new WordDetailItem(wordDetailType, true, i);

                editor.putString(key, gson.toJson(wordDetailItem));

                wordDetailItemList.add(wordDetailItem);
            }
        }

        // One apply stores every default created in the loop; it does nothing when all keys
        // already existed.
        editor.apply();

        // Sorting by number means the stored numbers, not enum order, decide the final order.
        Collections.sort(wordDetailItemList, new WordDetailItemComparator());

        return wordDetailItemList;
    }

    public static String getPronunciation(Word word, VoiceType voiceType) {
        String pronunciation;

        // Returns the phonetic for the chosen accent, turning null into an empty string; any other
        // voice type also gives an empty string.
        if (voiceType == VoiceType.AMERICAN) {
            String americanPronunciation = word.getAmericanPhonetic();
            pronunciation = americanPronunciation != null ? americanPronunciation : "";
        }
        else if (voiceType == VoiceType.BRITISH) {
            String britishPronunciation = word.getBritishPhonetic();
            pronunciation = britishPronunciation != null ? britishPronunciation : "";
        }
        else {
            pronunciation = "";
        }

        return pronunciation;
    }

    public static boolean isValidWord(Word word) {
        // A word is valid only when it is non-null, has a positive id, and has non-empty word and
        // translation text.
        if (word == null || word.getId() <= 0 || TextUtils.isEmpty(word.getWord()) || TextUtils.isEmpty(word.getTranslation())) {
            return false;
        }

        return true;
    }

    public static boolean isAlphabeticPhrase(String text) {
        if (text != null) {
            // The text must start with a letter, followed only by letters and spaces. "ice cream"
            // and "ice " match; " ice", "ice-cream" and the empty string do not. Null gives false.
            Pattern pattern = Pattern.compile("^[A-Za-z][A-Za-z ]*$");
            Matcher matcher = pattern.matcher(text);
            return matcher.matches();
        }

        return false;
    }
}
