/*
 * Shows a team's invitation link and lets the user copy it or leave. startWithLinkOnly writes
 * three intent extras (the invitation data, the activity id and a link-only flag), and onCreate
 * reads them before filling the views. The flag picks between two wordings. Link-only shows the
 * remaining spots and a return button, while the default, used after creating a team, shows the
 * team size and a dashboard button. Without invitation data or a team, the link, title and message
 * stay empty.
 */
package com.drarirel.amp.feature_v2.activity.team;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.schema.team.InvitationData;
import com.drarirel.amp.utils.ResourceUtils;

public class InvitationTeamActivity extends BaseActivity {

    /**
     * Extra keys that startWithLinkOnly writes and readIntentExtras reads.
     */
    private static final String INVITATION_DATA = "INVITATION_DATA";
    private static final String ACTIVITY_ID = "ACTIVITY_ID";
    private static final String ONLY_GET_INVITATION_LINK = "ONLY_GET_INVITATION_LINK";

    @BindView(R.id.tvInvitationLink)
    TextView tvInvitationLink;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvShareLinkContent)
    TextView tvShareLinkContent;
    @BindView(R.id.btnGoToDashboard)
    Button btnGoToDashboard;

    private InvitationData data;
    private int teamId;
    private int activityId;
    /**
     * True when opened only to show the link for an existing team; start passes false after
     * creation.
     */
    private boolean onlyGetLink;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_invitation_layout);
        unbinder = ButterKnife.bind(this);
        readIntentExtras();
        populateViews();
    }

    private void readIntentExtras() {
        Intent intent = this.getIntent();
        data = (InvitationData) intent.getSerializableExtra(INVITATION_DATA);
        // Defaults to 0 when absent, the same fallback CreatingTeamActivity passes.
        activityId = intent.getIntExtra(ACTIVITY_ID, 0);
        onlyGetLink = intent.getBooleanExtra(ONLY_GET_INVITATION_LINK, false);
    }

    private void populateViews() {
        // These empty defaults stay when data or its team is missing, which also makes the copy
        // button do nothing.
        String invitationLink = "";
        String title = "";
        String topText = "";
        if (data != null && data.getTeam() != null) {
            teamId = data.getTeam().getId();
            invitationLink = data.getInvitationLink();
            // Open places are capacity minus current members; for example, size 5 with 3 members
            // gives 2.
            int availableSpot = data.getTeam().getTeamSize() - data.getTeam().getTotalMembers();
            // Exactly 1 gets the singular wording, and 0, 2 or more get the plural.
            String spotWordString = availableSpot == 1 ? ResourceUtils.getString(R.string.available_spot) : ResourceUtils.getString(R.string.available_spots);
            if (onlyGetLink) {
                title = String.format(ResourceUtils.getString(R.string.invitation_team_title), data.getTeam().getTeamName());
                topText = String.format(
                        ResourceUtils.getString(R.string.share_link_available_spot_content),
                        availableSpot,
                        spotWordString);
                btnGoToDashboard.setText(ResourceUtils.getString(R.string.return_to_dashboard_button));
            } else {
                // After creation the message gives the team size instead of the open spots.
                title = String.format(ResourceUtils.getString(R.string.creating_team_completed_invitation_title), data.getTeam().getTeamName());
                topText = String.format(
                        ResourceUtils.getString(R.string.share_link_content),
                        data.getTeam().getTeamSize());
                btnGoToDashboard.setText(ResourceUtils.getString(R.string.go_to_dashboard_button));
            }
        }
        tvInvitationLink.setText(invitationLink);
        tvTitle.setText(title);
        // The share text is parsed as HTML, so markup in the format strings is shown as styled
        // text.
        tvShareLinkContent.setText(Html.fromHtml(topText));
    }

    @OnClick({R.id.btnCopy, R.id.btnGoToDashboard, R.id.imgClose})
    public void onViewClick(View v) {
        // The dashboard button and the close image both just finish this screen.
        switch (v.getId()) {
            case R.id.btnGoToDashboard:
            case R.id.imgClose:
                finish();
                break;
            case R.id.btnCopy:
                // Copying is skipped when no link was shown.
                if (!tvInvitationLink.getText().toString().isEmpty()) {
                    final ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    final ClipData clip = ClipData.newPlainText("invitationLink", tvInvitationLink.getText().toString());
                    // getSystemService can return null, and then neither the copy nor the toast
                    // happens.
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(InvitationTeamActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Default entry after team creation, with the link-only flag off.
     */
    public static void start(Context context, InvitationData data, int activityId) {
        startWithLinkOnly(context, data, activityId, false);
    }

    public static void startWithLinkOnly(Context context, InvitationData data, int activityId, boolean onlyGetLink) {
        Intent intent = new Intent(context, InvitationTeamActivity.class);
        // REORDER_TO_FRONT brings an already running invitation screen forward rather than adding
        // another.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(INVITATION_DATA, data);
        intent.putExtra(ACTIVITY_ID, activityId);
        intent.putExtra(ONLY_GET_INVITATION_LINK, onlyGetLink);
        context.startActivity(intent);
    }
}
