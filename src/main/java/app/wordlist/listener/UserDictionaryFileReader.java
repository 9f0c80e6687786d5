/*
 * Maps a content Uri to a list of TempWord entries read from a user-chosen file, as an RxJava map
 * step. The file type comes from the Uri's MIME type through MimeTypeMap. A "txt" file is read
 * line by line, an "xlsx" file is read from column 0 of its first sheet, and any other or unknown
 * type gives an empty list. Only text that passes WordQueryBuilder.isAlphabeticPhrase is kept, in
 * file order and without removing duplicates.
 */
package app.wordlist.listener;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import app.util2.WordQueryBuilder;

import com.melrizo.wordlist.data.bean.dict.other.TempWord;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import io.reactivex.rxjava3.functions.Function;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public final class UserDictionaryFileReader implements Function {
    public final UserDictionaryFragment fragment;

    public UserDictionaryFileReader(UserDictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object object) {
        Uri uri = (Uri) object;
        UserDictionaryFragment fragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must run while the fragment is attached.
        Context context = fragment.requireContext();
        ContentResolver contentResolver = context.getContentResolver();
        // Reads words from a txt file (one per line) or from the first column of an xlsx sheet
        String fileExt = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
        List<TempWord> result = new ArrayList<>();
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        InputStreamReader inputStreamReader = null;
        BufferedInputStream bufferedInputStream = null;
        XSSFWorkbook xssfWorkbook = null;
        // The constant-first equals keeps a null extension from throwing and sends it to the
        // empty-list result.
        if ("txt".equals(fileExt)) {
            try {
                inputStream = context.getContentResolver().openInputStream(uri);
                inputStreamReader = new InputStreamReader(inputStream);
                bufferedReader = new BufferedReader(inputStreamReader);
                String line;
                // readLine strips the line terminator, and each line is checked exactly as read,
                // with no trimming.
                while ((line = bufferedReader.readLine()) != null) {
                    if (WordQueryBuilder.isAlphabeticPhrase(line)) {
                        result.add(new TempWord(line));
                    }
                }
            } catch (IOException e) {
                // The IOException is wrapped in an unchecked exception because apply declares no
                // checked exceptions; RxJava passes it on to the stream's error handler.
                throw new RuntimeException(e);
            } finally {
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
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
        } else if ("xlsx".equals(fileExt)) {
            try {
                inputStream = context.getContentResolver().openInputStream(uri);
                bufferedInputStream = new BufferedInputStream(inputStream);
                // XSSFWorkbook parses the whole xlsx package from the stream before any row is
                // read.
                xssfWorkbook = new XSSFWorkbook(bufferedInputStream);
                XSSFSheet xssfSheet = xssfWorkbook.getSheetAt(0);
                // getLastRowNum is the zero-based index of the last row, so the loop is inclusive.
                // An empty sheet reports -1, and the loop then does not run.
                for (int rowNum = 0; rowNum <= xssfSheet.getLastRowNum(); rowNum++) {
                    XSSFRow row = xssfSheet.getRow(rowNum);
                    // Undefined rows and cells come back as null and are skipped, as is any cell
                    // in column 0 that is not a plain string, such as a number or a formula.
                    if (row != null && row.getCell(0) != null
                            && row.getCell(0).getCellType() == CellType.STRING) {
                        String word = row.getCell(0).getStringCellValue();
                        if (WordQueryBuilder.isAlphabeticPhrase(word)) {
                            result.add(new TempWord(word));
                        }
                    }
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            } finally {
                try {
                    // The workbook is closed before the streams it was read from.
                    if (xssfWorkbook != null) {
                        xssfWorkbook.close();
                    }
                    if (bufferedInputStream != null) {
                        bufferedInputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
