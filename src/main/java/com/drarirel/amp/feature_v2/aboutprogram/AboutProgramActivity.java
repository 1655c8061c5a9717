/*
 * Shows the program introduction as a scrolling list, then hands off to the main screen. onCreate
 * binds the RecyclerView and creates the presenter with this activity as its view. It then asks
 * the presenter to load, and the presenter calls showItemsView back with the built rows. A null or
 * empty row list, or a tap on the start button row, both go through skipAndStartMainActivity.
 */
package com.drarirel.amp.feature_v2.aboutprogram;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.main.MainActivity;

import java.util.List;

public class AboutProgramActivity extends BaseActivity implements AboutProgramViewContract.View {

    private AboutProgramAdapter adapter;
    private AboutProgramViewContract.Presenter presenter;
    @BindView(R.id.rvParent)
    RecyclerView recyclerView;

    public static void start(Activity activity){
        Intent intent = new Intent(activity, AboutProgramActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_program);
        // Fills recyclerView before the presenter is created, because showItemsView relies on it.
        ButterKnife.bind(this);
        presenter = new AboutProgramPresenter(this);
        presenter.loadingData();
    }

    @Override
    public void showItemsView(List<AboutProgramItem> items) {
        if (items == null || items.isEmpty()){
            skipAndStartMainActivity();
            return;
        }
        // The first call builds the layout manager and the adapter with its start listener. Later
        // calls only swap the list, so both are kept.
        if (adapter == null){
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(layoutManager);
            adapter = new AboutProgramAdapter(AboutProgramActivity.this, items, () -> {
                skipAndStartMainActivity();
            });
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            return;
        }
        adapter.setAboutProgramItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Finishes this activity after starting the main screen, so back does not return to the
     * introduction.
     */
    public void skipAndStartMainActivity(){
        MainActivity.start(this);
        finish();
    }
}
