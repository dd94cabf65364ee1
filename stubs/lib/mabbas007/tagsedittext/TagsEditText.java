/*
 * Stand-in for TagsEditText's mabbas007.tagsedittext.TagsEditText (not served by any registry).
 * An AutoCompleteTextView whose text is cut into tags: the entries between separators (space,
 * comma, semicolon or line break), empty ones left out.
 */
package mabbas007.tagsedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

public class TagsEditText extends AutoCompleteTextView {
    private static final String SEPARATORS = " ,;\n";

    public TagsEditText(Context context) {
        super(context);
    }

    public TagsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A new list of the tags, in order; the caller may change it. */
    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        String text = getText().toString();
        int start = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || SEPARATORS.indexOf(text.charAt(i)) >= 0) {
                if (i > start) {
                    tags.add(text.substring(start, i));
                }
                start = i + 1;
            }
        }
        return tags;
    }
}
