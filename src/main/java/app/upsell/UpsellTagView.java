/*
 * Builds a section view for one upsell tag. On construction it inflates the section layout into
 * itself and fills in the tag's image and title. It then inflates one item row for each word that
 * WordRepository returns for the tag, hiding the divider on the last row.
 */
package app.upsell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvevio.android.turkish.R;

import data.UpsellTag;
import data.WordRepository;
import util.DatabaseProvider;

import java.util.ArrayList;

public class UpsellTagView extends LinearLayout {
    private Context context;
    private UpsellTag tag;

    // Shows the tag image and title followed by the list of words for the tag.
    public UpsellTagView(Context context, UpsellTag tag) {
        super(context);
        this.context = context;
        this.tag = tag;
        initTagSection();
    }

    private void initTagSection() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with this view as root attaches the layout to it and returns this view, so the
        // lookups below search this view.
        View v = inflater.inflate(R.layout.view_upsell_contents_tag_section, this);
        String tagTitle = context.getString(this.tag.getTitleResId());

        ImageView imgTag = v.findViewById(R.id.id_imgTag);
        imgTag.setImageResource(this.tag.getImageResId());
        // The title doubles as the image's content description for accessibility.
        imgTag.setContentDescription(tagTitle);

        TextView txtTag = v.findViewById(R.id.id_txtTag);
        txtTag.setText(tagTitle);
        txtTag.setTypeface(DatabaseProvider.getInstance(getContext().getApplicationContext()).getTypeface());

        // Get all words for this tag
        ArrayList<String> words = WordRepository.getInstance().getWordsForTag(this.tag);
        ViewGroup listDeckItems = v.findViewById(R.id.id_listDeckItems);
        // An empty word list adds no rows; with one word, that row is also the last and has its
        // divider hidden.
        for(int i = 0; i < words.size(); i++) {
            String word = words.get(i);
            boolean isLast = (i == (words.size() - 1));
            listDeckItems.addView(createItemView(word, isLast));
        }
    }

    /**
     * Inflates a row with no parent, so the caller must add it to a layout; a null word leaves the
     * row's text at its layout default.
     */
    public View createItemView(String word, boolean isLastItem) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.view_upsell_contents_item, null);

        if(word != null) {
            TextView txtWord = v.findViewById(R.id.id_txtWord);
            txtWord.setTypeface(DatabaseProvider.getInstance(getContext().getApplicationContext()).getTypeface());
            txtWord.setText(word);
        }

        if(isLastItem) {
            View dividerView = v.findViewById(R.id.upsell_contents_item_divider_line);
            // INVISIBLE rather than GONE keeps the divider's space, so the last row matches the
            // height of the others.
            dividerView.setVisibility(View.INVISIBLE);
        }
        return v;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

}
