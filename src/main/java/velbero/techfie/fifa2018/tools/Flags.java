/*
 * Maps a team name to its flag drawable by substring tests, checked top to bottom. The first match
 * wins, and anything unmatched gets the generic team icon.
 */
package velbero.techfie.fifa2018.tools;

import velbero.techfie.fifa2018.R;

public class Flags {

    /**
     * A null name throws NullPointerException at the first contains call. Matching is
     * case-sensitive, so "russia" falls through to the default.
     */
    public static int getFlag(String name) {

        // The order of these branches decides ties. A name containing two country words gets the
        // flag of whichever test comes first.
        if (name.contains("Russia")) {
            return R.drawable.russia;

        } else if (name.contains("Saudi Arabia") || name.contains("Saudi") || name.contains("Arab")) {
            // Reached for any name containing "Saudi" or "Arab", not only the full country name.
            return R.drawable.saudi_arabia;

        } else if (name.contains("Egypt")) {
            return R.drawable.egypt;

        }else if (name.contains("Uruguay")) {
            return R.drawable.uy;

        }else if (name.contains("Portugal")) {
            return R.drawable.pt;

        }else if (name.contains("Spain")) {
            return R.drawable.es;

        }else if (name.contains("Morocco")) {
            return R.drawable.ma;

        }else if (name.contains("Iran")) {
            return R.drawable.ir;

        }else if (name.contains("France")) {
            return R.drawable.fr;

        }else if (name.contains("Australia")) {
            return R.drawable.au;

        }else if (name.contains("Peru")) {
            return R.drawable.pe;

        }else if (name.contains("Denmark")) {
            return R.drawable.dk;

        }else if (name.contains("Argentina")) {
            return R.drawable.ar;

        }else if (name.contains("Iceland")) {
            return R.drawable.is;

        }else if (name.contains("Nigeria")) {
            return R.drawable.ng;

        }else if (name.contains("Croatia")) {
            return R.drawable.hr;

        }else if (name.contains("Brazil")) {
            return R.drawable.br;

        }else if (name.contains("Switzerland")) {
            return R.drawable.ch;

        }else if (name.contains("Costa Rica") || name.contains("Costa") || name.contains("Rica")) {
            // Reached for any name containing "Costa" or "Rica" alone.
            return R.drawable.cr;

        }else if (name.contains("Serbia")) {
            return R.drawable.rs;

        }else if (name.contains("Germany")) {
            return R.drawable.de;

        }else if (name.contains("Mexico")) {
            return R.drawable.mx;

        }else if (name.contains("Sweden")) {
            return R.drawable.se;

        }else if (name.contains("South Korea") || name.contains("South") || name.contains("Korea") ) {
            // Reached for any name containing "South" or "Korea". For example, "South Africa"
            // would return this drawable, because no earlier branch catches it.
            return R.drawable.kr;

        }else if (name.contains("Belgium")) {
            return R.drawable.be;

        }else if (name.contains("Panama")) {
            return R.drawable.pa;

        }else if (name.contains("Tunisia")) {
            return R.drawable.tn;

        }else if (name.contains("England")) {
            return R.drawable.en;

        }else if (name.contains("Poland")) {
            return R.drawable.pl;

        }else if (name.contains("Senegal")) {
            return R.drawable.sn;

        }else if (name.contains("Colombia")) {
            return R.drawable.co;

        }else if (name.contains("Japan")) {
            return R.drawable.jp;

        }
        // Fallback for every name that no branch above matched, including the empty string.
        return R.drawable.ic_teams;
    }
}
