/*
 * Edits a note's HTML in a RichEditor with a formatting toolbar, then either hands the HTML back
 * or saves it through NoteViewModel. onCreate reads the note, appointment, starting HTML and a
 * get-html flag from the launching intent, fills the editor and wires each toolbar button to a
 * one-line editor call. Save follows one of two paths: with the flag set it returns the HTML under
 * KEY_HTML, and otherwise it saves through the view model and returns the server's note under
 * KEY_NOTE. Both colour buttons share one ColorChooserDialog callback, and isChoosingTextColor
 * records which of them opened the dialog.
 */
package com.drarirel.amp.feature_v2.connectcare.notes;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment;
import com.drarirel.amp.schema.connectcare.ConnectCareNote;
import com.drarirel.amp.utils.ResourceUtils;
import com.afollestad.materialdialogs.color.ColorChooserDialog;

import jp.wasabeef.richeditor.RichEditor;

import org.apache.commons.lang3.StringUtils;

public class NoteActivity extends BaseActivity implements ColorChooserDialog.ColorCallback {

    /**
     * KEY_NOTE and KEY_HTML are used both as launch extras and as result extras, so a caller reads
     * the result with the same keys it launched with.
     */
    public static final String KEY_NOTE = "note";
    public static final String KEY_HTML = "html";
    private static final String KEY_APPOINTMENT = "appointment";
    private static final String KEY_GET_HTML = "get_html";

    private RichEditor editor;
    /**
     * Set by the two colour button handlers and read in onColorSelection. A dismissed dialog
     * leaves it at its last value, and each button sets it again before the next selection.
     */
    private boolean isChoosingTextColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);

        // Any of these extras may be absent: the note and appointment then come back null, the
        // HTML null and the flag false. The appointment is needed only on the server save path,
        // where saveNote reads its start time and id.
        final ConnectCareNote existingNote = getIntent().getParcelableExtra(KEY_NOTE);
        final ConnectCareAppointment appointment = (ConnectCareAppointment) getIntent().getSerializableExtra(KEY_APPOINTMENT);
        final String html = getIntent().getStringExtra(KEY_HTML);
        final boolean getHtml = getIntent().getBooleanExtra(KEY_GET_HTML, false);

        final NoteViewModel viewModel = new NoteViewModel(appointment, existingNote);

        editor = findViewById(R.id.editor);
        // An existing note's content wins over the html extra; with neither present, the editor
        // starts empty.
        if (existingNote != null) {
            editor.setHtml(existingNote.getContent());
        } else if (StringUtils.isNotEmpty(html) ) {
            editor.setHtml(html);
        }
        editor.setEditorBackgroundColor(Color.TRANSPARENT);
        editor.setEditorFontSize(12);
        editor.setEditorFontColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));

        findViewById(R.id.action_undo).setOnClickListener(this::onUndoClick);
        findViewById(R.id.action_redo).setOnClickListener(this::onRedoClick);
        findViewById(R.id.action_bold).setOnClickListener(this::onBoldClick);
        findViewById(R.id.action_italic).setOnClickListener(this::onItalicClick);
        findViewById(R.id.action_strikethrough).setOnClickListener(this::onStrikethroughClick);
        findViewById(R.id.action_underline).setOnClickListener(this::onUnderlineClick);
        findViewById(R.id.action_heading1).setOnClickListener(this::onHeading1Click);
        findViewById(R.id.action_heading2).setOnClickListener(this::onHeading2Click);
        findViewById(R.id.action_heading3).setOnClickListener(this::onHeading3Click);
        findViewById(R.id.action_heading4).setOnClickListener(this::onHeading4Click);
        findViewById(R.id.action_heading5).setOnClickListener(this::onHeading5Click);
        findViewById(R.id.action_heading6).setOnClickListener(this::onHeading6Click);
        findViewById(R.id.action_indent).setOnClickListener(this::onIndentClick);
        findViewById(R.id.action_outdent).setOnClickListener(this::onOutdentClick);
        findViewById(R.id.action_align_left).setOnClickListener(this::onAlignLeftClick);
        findViewById(R.id.action_align_center).setOnClickListener(this::onAlignCenterClick);
        findViewById(R.id.action_align_right).setOnClickListener(this::onAlignRightClick);
        findViewById(R.id.action_insert_bullets).setOnClickListener(this::onInsertBulletsClick);
        findViewById(R.id.action_insert_numbers).setOnClickListener(this::onInsertNumbersClick);
        findViewById(R.id.action_txt_color).setOnClickListener(this::onTextColorClick);
        findViewById(R.id.action_bg_color).setOnClickListener(this::onBackgroundColorClick);
        // getHtml and viewModel are captured here, so the save path is fixed for the life of this
        // activity.
        findViewById(R.id.btSave).setOnClickListener(v -> onSaveClick(getHtml, viewModel,v));
        findViewById(R.id.btCancel).setOnClickListener(this::onCancelClick);
    }

    private void onUndoClick(View v) {
        editor.undo();
    }

    private void onRedoClick(View v) {
        editor.redo();
    }

    private void onBoldClick(View v) {
        editor.setBold();
    }

    private void onItalicClick(View v) {
        editor.setItalic();
    }

    private void onStrikethroughClick(View v) {
        editor.setStrikeThrough();
    }

    private void onUnderlineClick(View v) {
        editor.setUnderline();
    }

    private void onHeading1Click(View v) {
        editor.setHeading(1);
    }

    private void onHeading2Click(View v) {
        editor.setHeading(2);
    }

    private void onHeading3Click(View v) {
        editor.setHeading(3);
    }

    private void onHeading4Click(View v) {
        editor.setHeading(4);
    }

    private void onHeading5Click(View v) {
        editor.setHeading(5);
    }

    private void onHeading6Click(View v) {
        editor.setHeading(6);
    }

    private void onIndentClick(View v) {
        editor.setIndent();
    }

    private void onOutdentClick(View v) {
        editor.setOutdent();
    }

    private void onAlignLeftClick(View v) {
        editor.setAlignLeft();
    }

    private void onAlignCenterClick(View v) {
        editor.setAlignCenter();
    }

    private void onAlignRightClick(View v) {
        editor.setAlignRight();
    }

    private void onInsertBulletsClick(View v) {
        editor.setBullets();
    }

    private void onInsertNumbersClick(View v) {
        editor.setNumbers();
    }

    private void onTextColorClick(View v) {
        new ColorChooserDialog.Builder(this, R.string.connect_care_text_color)
                .build()
                .show(this);
        // Setting the flag after show() still works, because onColorSelection only fires later,
        // when the user picks a colour.
        isChoosingTextColor = true;
    }

    private void onBackgroundColorClick(View v) {
        new ColorChooserDialog.Builder(this, R.string.connect_care_background_color)
                .build()
                .show(this);
        isChoosingTextColor = false;
    }

    private void onCancelClick(View v) {
        // No setResult call, so the caller receives RESULT_CANCELED with no data.
        finish();
    }

    private void onSaveClick(boolean getHtml, NoteViewModel viewModel, View v) {
        // Caller only wants the edited HTML back, nothing is sent to the server
        if (getHtml) {
            Intent data = new Intent();
            data.putExtra(KEY_HTML, editor.getHtml());
            setResult(RESULT_OK, data);
            finish();
            return;
        }

        // doOnSubscribe shows the activity indicator when the request starts, and doOnUnsubscribe
        // hides it when the subscription ends, on completion or error alike. Both hooks come
        // before the scheduler transformer, so they may run off the main thread, and the indicator
        // calls they make are the UI-thread variants.
        viewModel.saveNote(editor.getHtml())
                .doOnSubscribe(this::onSaveSuccess)
                .doOnUnsubscribe(this::onSaveError)
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(new NetworkObserver<ConnectCareNote>(this) {
                    @Override
                    public void onNext(ConnectCareNote connectCareNote) {
                        // A successful save ends the activity with the note the server returned.
                        returnNote(connectCareNote);
                    }
                });
    }

    /**
     * Runs from doOnSubscribe, at the start of the save request.
     */
    private void onSaveSuccess() {
        showActivityIndicatorOnUiThread();
    }

    /**
     * Runs from doOnUnsubscribe, when the save subscription ends for any reason.
     */
    private void onSaveError() {
        hideActivityIndicatorOnUiThread();
    }

    @Override
    public void onColorSelection(ColorChooserDialog colorChooserDialog, int color) {
        // One callback serves both dialogs; the flag set by the opening button picks text colour
        // or the background colour of the selected text.
        if (isChoosingTextColor) {
            editor.setTextColor(color);
        } else {
            editor.setTextBackgroundColor(color);
        }
    }

    @Override
    public void onColorChooserDismissed(ColorChooserDialog colorChooserDialog) {

    }

    private void returnNote(ConnectCareNote note) {
        Intent data = new Intent();
        // The note goes in as a Parcelable extra, matching how onCreate reads KEY_NOTE with
        // getParcelableExtra.
        data.putExtra(KEY_NOTE, note);
        setResult(RESULT_OK, data);
        finish();
    }
}
