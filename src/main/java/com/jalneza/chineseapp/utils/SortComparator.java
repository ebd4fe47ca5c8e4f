/*
 * Orders country entries for a list grouped by index letter. A null key counts as "#", and "#"
 * entries come after all others. Other keys sort by String.compareTo. Entries that share a key
 * sort by pinyin, ignoring case, then by name under Chinese collation.
 */
package com.jalneza.chineseapp.utils;

import com.jalneza.chineseapp.entity.countries.CountriesRegionsEntity;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/** Orders countries by index letter ("#" last), then by spelling, then by name. */
public class SortComparator implements Comparator<CountriesRegionsEntity> {
    private final Collator collator = Collator.getInstance(Locale.CHINA);

    @Override
    public int compare(CountriesRegionsEntity a, CountriesRegionsEntity b) {
        String ka = a.getIndexKey() == null ? "#" : a.getIndexKey();
        String kb = b.getIndexKey() == null ? "#" : b.getIndexKey();
        if (!ka.equals(kb)) {
            if (ka.equals("#")) {
                return 1;
            }
            if (kb.equals("#")) {
                return -1;
            }
            return ka.compareTo(kb);
        }
        // String.valueOf turns a null pinyin or name into the text "null", which is then compared
        // like any other value.
        int c = String.valueOf(a.getPinyin()).compareToIgnoreCase(String.valueOf(b.getPinyin()));
        return c != 0 ? c : collator.compare(String.valueOf(a.getCountriesName()), String.valueOf(b.getCountriesName()));
    }
}
