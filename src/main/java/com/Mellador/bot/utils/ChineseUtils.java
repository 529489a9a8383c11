/*
 * Converts text to lowercase, toneless pinyin with pinyin4j, either joined into one string or as
 * one list entry per char. Only chars above 128 are looked up, and they take the first reading the
 * library returns. Other chars, and chars with no reading, are copied unchanged. Both methods
 * return null for null or empty input, and each call builds its own output format.
 */
package com.Mellador.bot.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class ChineseUtils {

    public static String chinese2Spell(String chinese) {
        if (TextUtils.isEmpty(chinese)) {
            return null;
        }
        StringBuilder pinyinBuilder = new StringBuilder();
        char[] charArray = chinese.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        for (char c : charArray) {
            // Char 128 and below, which includes ASCII, skip the lookup and are appended as is.
            if (c > 128) {
                try {
                    // Non-Chinese characters have no pinyin and are kept as they are
                    String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, defaultFormat);
                    // For a char with several readings, only the first is used.
                    String pinyin = pinyins != null && pinyins.length > 0 ? pinyins[0] : String.valueOf(c);
                    pinyinBuilder.append(pinyin);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // If the format combination is rejected, the error is printed and the char is
                    // kept, so the output still has one piece per char.
                    e.printStackTrace();
                    pinyinBuilder.append(String.valueOf(c));
                }
            } else {
                pinyinBuilder.append(c);
            }
        }
        return pinyinBuilder.toString();
    }


    /**
     * Same rules as chinese2Spell, but each char becomes its own entry in a modifiable list, so
     * "中a" gives ["zhong", "a"].
     */
    public static List<String> chinese2SpellList(String chinese) {
        if (TextUtils.isEmpty(chinese)) {
            return null;
        }
        List<String> arrayList = new ArrayList<>();
        char[] charArray = chinese.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        for (char c : charArray) {
            if (c > 128) {
                try {
                    // Non-Chinese characters have no pinyin and are kept as they are
                    String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, defaultFormat);
                    String pinyin = pinyins != null && pinyins.length > 0 ? pinyins[0] : String.valueOf(c);
                    arrayList.add(pinyin);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                    arrayList.add(String.valueOf(c));
                }
            } else {
                // Low chars become one-char strings, which keeps the list length equal to the
                // input's char count.
                arrayList.add(String.valueOf(c));
            }
        }
        return arrayList;
    }
}
