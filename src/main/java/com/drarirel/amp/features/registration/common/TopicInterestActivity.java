/*
 * Lets the user pick exactly four topics from the meta tags passed in the launch intent, then
 * saves the whole list with the picks moved to the front. onCreate reads the list and adds one
 * tappable chip per tag to flexboxTopic. Each tap moves a chip into flexboxTopicSelected until
 * four have been chosen. refreshUi runs after every change and derives the button states, the
 * pillar icons and the next-pick counter from topicSelectedList. Done hands the reordered list to
 * TopicInterestPresenter; when onTopicsSaved reports success, the screen records the choice, opens
 * LearnMoreActivity and finishes.
 */
package com.drarirel.amp.features.registration.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.features.registration.jiffsignup.LearnMoreActivity;
import com.drarirel.amp.schema.MetaTag;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.utils.StringUtil;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

public class TopicInterestActivity extends BaseActivity implements TopicInterestContract.View {
    /**
     * Extra key shared by start, which writes the list, and onCreate, which reads it.
     */
    private static final String META_TAG = "META_TAG";
    @BindView(R.id.imgHealth)
    ImageView imgHealth;
    @BindView(R.id.imgMoney)
    ImageView imgMoney;
    @BindView(R.id.imgGrowth)
    ImageView imgGrowth;
    @BindView(R.id.imgContribution)
    ImageView imgContribution;
    @BindView(R.id.btnRestart)
    Button btnRestart;
    @BindView(R.id.btnDone)
    Button btnDone;
    @BindView(R.id.flexboxTopic)
    FlexboxLayout flexboxTopic;
    @BindView(R.id.flexboxTopicSelected)
    FlexboxLayout flexboxTopicSelected;
    @BindView(R.id.tvTopicSelectedCounter)
    TextView tvTopicSelectedCounter;

    /**
     * Required number of picks: taps past it are ignored, Done is enabled only at exactly this
     * count, and the icons switch to the timeline set.
     */
    private final int MAX_ITEM_TOPIC = 4;

    /**
     * All tags from the intent, in their original order until submitSelection reorders this same
     * list in place.
     */
    private ArrayList<MetaTag> metaTagList;
    /**
     * Picks in tap order; its size also supplies each selected chip's order number.
     */
    private ArrayList<MetaTag> topicSelectedList;

    private TopicInterestContract.Presenter presenter;

    /**
     * The chip is inflated without a parent, and its MetaTag is stored as the name TextView's tag
     * so selectTopic can read it back.
     */
    private View createMetaTagView(final MetaTag metaTag) {
        View view = getLayoutInflater().inflate(R.layout.meta_tag_view, null);
        TextView tvMetaTagName = view.findViewById(R.id.tvMetaTagName);
        tvMetaTagName.setTag(metaTag);
        tvMetaTagName.setText(metaTag.getName());

        // The listener sits on the chip's root, so the whole chip is tappable, and that same root
        // is the view selectTopic removes.
        view.setOnClickListener(v -> selectTopic(metaTag, tvMetaTagName, view, v));
        return view;
    }

    private View createSelectedTagView(final MetaTag metaTag) {
        View view = getLayoutInflater().inflate(R.layout.topic_selected_layout, null);
        TextView tvOrder = view.findViewById(R.id.tvOrder);
        TextView tvTopicName = view.findViewById(R.id.tvTopicName);
        tvTopicName.setText(metaTag.getName());
        // Callers add the tag before calling this, so the size is the 1-based position: the first
        // pick shows 1 and the fourth shows 4.
        tvOrder.setText(String.valueOf(topicSelectedList.size()));

        return view;
    }

    /**
     * Appends chips in metaTagList order; resetSelection clears flexboxTopic first so chips are
     * not duplicated.
     */
    private void populateTopics() {
        for (int i = 0; i < metaTagList.size(); i++) {
            flexboxTopic.addView(createMetaTagView(metaTagList.get(i)));
        }
    }

    private void selectTopic(MetaTag metaTag, TextView tvMetaTagName, View view, View v) {
        // With four picks already made, a tap does nothing and the chip stays in the pool.
        if (topicSelectedList.size() >= MAX_ITEM_TOPIC) return;
        topicSelectedList.add(metaTag);

        // The add above comes first so that the new chip's order number counts this pick.
        View viewSelected = createSelectedTagView((MetaTag) tvMetaTagName.getTag());
        flexboxTopicSelected.addView(viewSelected);
        // Taking the chip out of the pool means the same tag cannot be picked twice.
        flexboxTopic.removeView(view);
        refreshUi();
    }

    /**
     * Empties both the picks and the two containers, then rebuilds every chip from metaTagList in
     * its current order.
     */
    private void resetSelection() {
        topicSelectedList.clear();
        flexboxTopic.removeAllViews();
        flexboxTopicSelected.removeAllViews();
        populateTopics();
        refreshUi();
    }

    /**
     * Launch helper; the list travels as a parcelable ArrayList extra.
     */
    public static void start(Context context, ArrayList<MetaTag> metaTags) {
        Intent intent = new Intent(context, TopicInterestActivity.class);
        intent.putParcelableArrayListExtra(META_TAG, metaTags);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_interest2);

        ButterKnife.bind(this);
        presenter = new TopicInterestPresenter(this, this);

        metaTagList = getIntent().getParcelableArrayListExtra(META_TAG);
        topicSelectedList = new ArrayList<>();

        // With no picks yet, this disables both buttons, shows the path icons and sets the counter
        // to pick 1.
        refreshUi();
        populateTopics();
    }

    private void submitSelection() {
        // Selected topics go first, in the order they were picked
        metaTagList.removeAll(topicSelectedList);
        // Example: with tags A B C D E F and picks E B D A, removeAll leaves C F, and inserting at
        // index 0 gives E B D A C F.
        metaTagList.addAll(0, topicSelectedList);

        AMPProgressDialog.showProgressDialog(this);
        // The full list is sent, not just the four picks, and the result arrives later through
        // onTopicsSaved.
        presenter.saveTopics(metaTagList);
    }

    /**
     * Restart becomes usable as soon as any tag is picked, and Done only at exactly four, when the
     * counter is hidden.
     */
    private void updateButtons() {
        if (topicSelectedList.isEmpty()) {
            btnRestart.setEnabled(false);
            btnRestart.setTextColor(getResources().getColor(R.color.gray_color_15));
        } else {
            btnRestart.setEnabled(true);
            btnRestart.setTextColor(getResources().getColor(R.color.ember_sign_up_green));
        }

        if (topicSelectedList.size() == MAX_ITEM_TOPIC) {
            btnDone.setEnabled(true);
            tvTopicSelectedCounter.setVisibility(View.GONE);
        } else {
            btnDone.setEnabled(false);
            tvTopicSelectedCounter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true swaps all four pillar images to their timeline versions, and false restores the path
     * versions.
     */
    private void updateIcons(boolean allSelected) {
        if (allSelected) {
            imgHealth.setImageResource(R.drawable.icon_health_timeline);
            imgMoney.setImageResource(R.drawable.icon_money_timeline);
            imgGrowth.setImageResource(R.drawable.icon_growth_timeline);
            imgContribution.setImageResource(R.drawable.icon_contribution_timeline);
        } else {
            imgHealth.setImageResource(R.drawable.icon_pillar_path_health);
            imgMoney.setImageResource(R.drawable.icon_pillar_path_money);
            imgGrowth.setImageResource(R.drawable.icon_pillar_path_growth);
            imgContribution.setImageResource(R.drawable.icon_pillar_path_contribution);
        }
    }

    private void updateCounter() {
        int selectedSize = topicSelectedList.size();
        // The counter names the next pick, so it shows size plus one; with two picks it reads 3
        // plus the ordinal suffix from StringUtil. At four it would read 5, but updateButtons
        // hides it then.
        selectedSize = selectedSize + 1;
        String textTopic = getString(R.string.topic_selected_counter);
        // {0} is replaced by plain text substitution, and the result is rendered through
        // Html.fromHtml.
        textTopic = textTopic.replace("{0}", String.valueOf(selectedSize) + StringUtil.getOrdinalSuffix(selectedSize));
        tvTopicSelectedCounter.setText(Html.fromHtml(textTopic));
    }

    /**
     * Each helper reads only topicSelectedList, so their relative order does not matter.
     */
    private void refreshUi() {
        updateButtons();
        updateIcons(topicSelectedList.size() == MAX_ITEM_TOPIC);
        updateCounter();
    }

    @Override
    public void onStopHook() {

    }

    /**
     * Both buttons share this handler, which dispatches on the view id.
     */
    @OnClick({R.id.btnRestart, R.id.btnDone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnDone:
                submitSelection();
                break;
            case R.id.btnRestart:
                resetSelection();
                break;
        }
    }

    @Override
    public void onTopicsSaved(boolean isSuccess) {
        // Only a true result is acted on, and the presenter reports only true; the screen then
        // records the choice through AMPShareprefer, opens LearnMoreActivity and finishes so Back
        // does not return here.
        if (isSuccess) {
            AMPShareprefer.setSelectedTopic(true);
            LearnMoreActivity.start(this, true);
            finish();
        }
    }
}
