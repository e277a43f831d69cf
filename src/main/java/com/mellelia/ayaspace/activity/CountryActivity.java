/*
 * Builds the region list from REGIONS once in initViews. Each entry becomes a Country with its
 * name, its dialling code and its first letter as the section key, and the list is sorted by name.
 * The side bar jumps to the first row of the touched letter, and the search box narrows the list
 * by name or code through filter. A tapped row returns its code as the result and closes the
 * screen.
 */
package com.mellelia.ayaspace.activity;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.databinding.CoogameCountryBinding;
import com.mellelia.ayaspace.util.Tools.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import unnamed.Country;
import unnamed.SectionedListAdapter;
import unnamed.SimpleTextWatcher;

/** The area-code picker of the login screen: a searchable A-Z list of regions; the one picked goes back as "countryNumber" ("+86"). */
public class CountryActivity extends BaseActivity {

    /** name, dialling code */
    public static final String[][] REGIONS = {
            {"China", "+86"}, {"Hong Kong", "+852"}, {"Macao", "+853"}, {"Taiwan", "+886"},
            {"United States", "+1"}, {"Canada", "+1"}, {"United Kingdom", "+44"}, {"Germany", "+49"},
            {"France", "+33"}, {"Italy", "+39"}, {"Spain", "+34"}, {"Japan", "+81"}, {"Korea", "+82"},
            {"Singapore", "+65"}, {"Malaysia", "+60"}, {"Australia", "+61"}, {"India", "+91"},
            {"Russia", "+7"}, {"Brazil", "+55"}, {"Mexico", "+52"}};

    public CoogameCountryBinding binding;
    public SectionedListAdapter adapter;
    /**
     * The full sorted list. filter always starts from this list, never from the shown subset, so
     * deleting search text brings rows back.
     */
    public List<Country> countries = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.coogame_country;
    }

    @Override
    public void findViews() {
        super.findViews();
        binding = CoogameCountryBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    public void initViews() {
        super.initViews();
        for (String[] region : REGIONS) {
            Country country = new Country();
            country.name = region[0];
            country.detail = region[1];
            // The section key is the first letter in upper case, e.g. Hong Kong gets H; the
            // English locale keeps the case mapping independent of the device language.
            country.sortLetter = region[0].substring(0, 1).toUpperCase(Locale.ENGLISH);
            countries.add(country);
        }
        // Sorting by name also puts regions with the same first letter next to each other, e.g.
        // Canada and China both under C.
        Collections.sort(countries, new Comparator<Country>() {
            @Override
            public int compare(Country a, Country b) {
                return a.name.compareTo(b.name);
            }
        });
        adapter = new SectionedListAdapter(this, countries);
        binding.countryLvList.setAdapter(adapter);
        binding.countryDialog.setVisibility(View.GONE);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        binding.countryLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is looked up through the adapter rather than countries, since the shown
                // list may be filtered.
                Country country = (Country) adapter.getItem(position);
                Intent intent = new Intent();
                // Only the code is returned, and codes are not unique; e.g. United States and
                // Canada both return +1.
                intent.putExtra("countryNumber", country.detail);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.countrySidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // A letter with no region, e.g. Z, gives -1, and the list stays where it is.
                int position = adapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    binding.countryLvList.setSelection(position);
                }
            }
        });
        binding.countryEtSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed so that leading or trailing spaces don't block a match.
                filter(s.toString().trim());
            }
        });
        binding.countryIvCleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher, which restores the full list and hides
                // this button.
                binding.countryEtSearch.setText("");
            }
        });
    }

    public void filter(String text) {
        List<Country> shown = new ArrayList<>();
        for (Country country : countries) {
            // Names match as a case-insensitive substring and codes as a plain substring; e.g. 85
            // keeps Hong Kong (+852) and Macao (+853). Empty text matches every region.
            if (country.name.toLowerCase(Locale.ENGLISH).contains(text.toLowerCase(Locale.ENGLISH)) || country.detail.contains(text)) {
                shown.add(country);
            }
        }
        // The clear button shows only while there is search text.
        binding.countryIvCleartext.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setItems(shown);
    }
}
