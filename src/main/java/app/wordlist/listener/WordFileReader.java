/*
 * Rx mapping step that turns a file path into a list of TempWord entries for import. The extension
 * after the last dot picks the reader: plain text is read line by line, and an xlsx workbook is
 * read from the first column of its first sheet. Each candidate is kept only if
 * WordQueryBuilder.isAlphabeticPhrase accepts it. Any other extension gives an empty list, and an
 * IOException gives the words gathered up to that point.
 */
package app.wordlist.listener;

import android.text.TextUtils;

import app.util2.WordQueryBuilder;

import com.melrizo.wordlist.data.bean.dict.other.TempWord;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import io.reactivex.rxjava3.functions.Function;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public final class WordFileReader implements Function {
    public final UserDictionaryFragment fragment;

    public WordFileReader(UserDictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        UserDictionaryFragment fragment = this.fragment;
        String path = (String) o;
        // The result is unused, but requireContext throws IllegalStateException when the fragment
        // is detached, which stops the read before any file is opened.
        fragment.requireContext();
        String extension;
        // 判断文件类型
        extension = "";
        if (!TextUtils.isEmpty(path)) {
            // The last dot anywhere in the path decides the extension: /sdcard/words.txt gives
            // txt, words. gives an empty extension, and /data/list.v2/words gives v2/words, which
            // matches neither branch. The comparison is case-sensitive, so WORDS.TXT is not read
            // either.
            int lastDotIndex = path.lastIndexOf(".");
            if (lastDotIndex >= 0 && lastDotIndex < path.length() - 1) {
                extension = path.substring(lastDotIndex + 1);
            }
        }
        // 读取文件
        List<TempWord> words;
        if ("txt".equals(extension)) {
            words = new ArrayList<>();
            InputStream inputStream = null;
            BufferedReader reader = null;
            InputStreamReader inputStreamReader = null;
            try {

                inputStream = new FileInputStream(path);
                // No charset is given, so lines are decoded with the platform default charset.
                inputStreamReader = new InputStreamReader(inputStream);
                reader = new BufferedReader(inputStreamReader);
                String line;
                // Each whole line is tested and wrapped as read, without trimming; on IOException
                // the words collected so far are returned.
                while ((line = reader.readLine()) != null) {
                    if (WordQueryBuilder.isAlphabeticPhrase(line)) {
                        words.add(new TempWord(line));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // Closing the BufferedReader also closes the streams it wraps.
                    if (reader != null) {
                        reader.close();
                    }
                    if (inputStreamReader != null) {
                        inputStreamReader.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if ("xlsx".equals(extension)) {
            words = new ArrayList<>();
            InputStream inputStream = null;
            BufferedInputStream bis = null;
            try {
                inputStream = new FileInputStream(path);
                bis = new BufferedInputStream(inputStream);
                XSSFWorkbook workbook = new XSSFWorkbook(bis);
                XSSFSheet sheet = workbook.getSheetAt(0);
                // getLastRowNum is the zero-based index of the last row, hence the inclusive
                // bound; a sheet using rows 0 to 9 returns 9.
                for (int row = 0; row <= sheet.getLastRowNum(); row++) {
                    XSSFRow xssfRow = sheet.getRow(row);
                    // empty rows and empty first cells are skipped
                    if (xssfRow != null && xssfRow.getCell(0) != null
                            && xssfRow.getCell(0).getCellType() == CellType.STRING) {
                        String line = xssfRow.getCell(0).getStringCellValue();
                        if (WordQueryBuilder.isAlphabeticPhrase(line)) {
                            words.add(new TempWord(line));
                        }
                    }
                }
                workbook.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bis != null) {
                        bis.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Every branch builds a fresh list, so callers never receive null.
            words = new ArrayList<>();
        }
        return words;
    }
}
