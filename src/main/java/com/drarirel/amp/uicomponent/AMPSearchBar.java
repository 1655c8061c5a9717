/*
 * Search field that reports each text change and each search key press, lowercased, to a
 * SearchOnQuery listener, and a Cancel text that calls its onCancel. The caller drives the icon on
 * the right: showProgress swaps the cancel icon for a spinner, and showCancel swaps it back.
 * Emptying the field hides both. Tapping the cancel icon clears the text, which in turn reports an
 * empty query.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;

public class AMPSearchBar extends LinearLayout
{
    @BindView(R.id.edSearch)
    EditText edSearch;

    @BindView(R.id.imgCancel)
    ImageView imgCancel;

    @BindView(R.id.progressSearch)
    ProgressBar progressSearch;

    public interface SearchOnQuery
    {
        void onQuery(String query);

        void onCancel();
    }

    SearchOnQuery searchOnQuery;

    public AMPSearchBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    private void init(Context context)
    {

        // The layout is inflated with no parent and then added as a child of this LinearLayout;
        // binding afterwards finds the views inside it.
        final View root = inflate(getContext(), R.layout.amp_search_view, null);
        addView(root);
        ButterKnife.bind(this);
        // The cancel icon starts hidden and appears only through showCancel.
        imgCancel.setVisibility(GONE);
        setupListeners();

        progressSearch.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.brand_primary_founders_red), PorterDuff.Mode.MULTIPLY);

    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            // There is no null check on this path, so a listener must be set before the user
            // presses the search key.
            searchOnQuery.onQuery(edSearch.getText().toString().toLowerCase());
            edSearch.requestFocus();
            // Returning true consumes the search action; any other action returns false and keeps
            // its default handling.
            return true;
        }
        return false;
    }

    private void setupListeners()
    {

        edSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (searchOnQuery != null)
                {
                    // Every change, including clearing to empty, reports a query, so the listener
                    // receives an empty string when the text is cleared.
                    searchOnQuery.onQuery(s.toString().toLowerCase());
                }
                if (s.toString().isEmpty())
                {
                    imgCancel.setVisibility(GONE);
                    progressSearch.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
        edSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    public void showCancel()
    {
        progressSearch.setVisibility(GONE);
        imgCancel.setVisibility(VISIBLE);
    }

    @OnClick(R.id.imgCancel)
    public void clearText()
    {
        // Setting null empties the field and fires onTextChanged, which reports an empty query and
        // hides the icon and spinner.
        edSearch.setText(null);
    }

    @OnClick(R.id.tvCancel)
    public void cancelSearchClick()
    {
        if (searchOnQuery != null)
        {
            searchOnQuery.onCancel();
        }
    }

    public void showProgress()
    {
        progressSearch.setVisibility(VISIBLE);
        imgCancel.setVisibility(GONE);
    }

    public void setSearchOnQuery(SearchOnQuery searchOnQuery)
    {
        this.searchOnQuery = searchOnQuery;
    }
}
