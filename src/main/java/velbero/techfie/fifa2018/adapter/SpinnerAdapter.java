/*
 * Feeds a Spinner from two parallel string arrays, one row per round with its date in a second
 * text view. The row count comes from rounds alone, so dates must be at least as long as rounds,
 * or getView throws for the missing index. getItem returns the round text, and the item id is just
 * the position.
 */
package velbero.techfie.fifa2018.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import velbero.techfie.fifa2018.R;

/**
 * Spinner rows of a round and its dates; both arrays line up by index.
 */
public class SpinnerAdapter extends BaseAdapter {

    String[] rounds;
    String[] dates;
    LayoutInflater inflater;

    public SpinnerAdapter(String[] rounds, String[] dates, Context context) {
        this.rounds = rounds;
        this.dates = dates;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return rounds.length;
    }

    @Override
    public Object getItem(int position) {
        return rounds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the row view the Spinner offers back and inflates spinner_item only when none is
        // given, so the two lookups below work on either kind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.spinnerRound)).setText(rounds[position]);
        ((TextView) convertView.findViewById(R.id.spinnerDate)).setText(dates[position]);
        return convertView;
    }
}
