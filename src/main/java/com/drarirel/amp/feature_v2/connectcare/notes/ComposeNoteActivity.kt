/*
 * A screen for writing or editing the member's note for one appointment in a rich-text editor.
 * onCreate reads the appointment from the launching intent and builds a NoteViewModel. It then
 * fills the header and toolbar, and asynchronously loads any existing member note into the editor.
 * Save and delete run as Rx calls through the view model behind a progress indicator, and on
 * success they set a result and finish. isChoosingTextColor is shared state: a toolbar click sets
 * it before the color dialog opens, and onColorSelection reads it later. hasUnsavedChanges
 * compares the editor's HTML with viewModel.memberNote and gates the save button and the back
 * action.
 */
package com.drarirel.amp.feature_v2.connectcare.notes

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityComposeNoteBinding
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment
import com.drarirel.amp.schema.connectcare.ConnectCareCoachMemberAssociation
import com.drarirel.amp.schema.connectcare.ConnectCareNote
import com.drarirel.amp.uicomponent.popup.AMPAlertDialog
import com.drarirel.amp.utils.CollectionUtils
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ResourceUtils
import com.afollestad.materialdialogs.color.ColorChooserDialog
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ComposeNoteActivity : BaseActivity(), ColorChooserDialog.ColorCallback {

    lateinit var binding: ActivityComposeNoteBinding
    private lateinit var appointment: ConnectCareAppointment
    private lateinit var viewModel: NoteViewModel
    private var isChoosingTextColor = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityComposeNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The launching intent must carry a ConnectCareAppointment under "appointment"; if the
        // extra is missing, this cast to a non-null type throws.
        appointment = intent.extras?.getSerializable("appointment") as ConnectCareAppointment
        viewModel = NoteViewModel(appointment, null)

        setupViews()
        // setupViews runs first so the header, editor styling and listeners are in place before
        // the asynchronous load writes HTML into the editor.
        loadMemberNote()
    }

    private fun loadMemberNote() {
        viewModel.loadMemberNotes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NetworkObserver<List<ConnectCareNote>>(this) {

                override fun onNext(notes: List<ConnectCareNote>) {
                    val memberNote: ConnectCareNote? =
                        ConnectCareUtils.findNoteByType(notes, ConnectCareNote.Type.MEMBER_NOTE)
                    // If the list has no MEMBER_NOTE entry, the editor stays empty for a new note.
                    if (memberNote != null) {
                        binding.editor.html = memberNote.content
                    }
                }
            })
    }

    private fun setupViews() {
        val binding = binding
        // The coach label uses only the first association: the coach string, a space and that
        // coach's first name. With no valid associations it stays empty, and the duration text
        // gets an empty coach part.
        val associations = SharedDataManager.getInstance().connectCareCoachMemberAssociationList
        var coachName = ""
        if (CollectionUtils.isValid(associations)) {
            coachName =
                getString(R.string.connect_care_coach) + " " + (associations[0] as ConnectCareCoachMemberAssociation).coach.firstName
        }
        binding.tvDate.setText(DateUtil.formatCalendarNullable(appointment.dateCalendar, "EEEE, MMM dd, yyyy"))
        // The start and end times are each formatted as "h:mm aa" and joined with " - ".
        binding.tvTime.text = DateUtil.formatCalendarNullable(
            appointment.startTimeCalendar,
            "h:mm aa"
        ) + " - " + DateUtil.formatCalendarNullable(appointment.endTimeCalendar, "h:mm aa")
        // The format string takes the appointment duration first and the coach label second.
        binding.tvDuration.text =
            String.format(getString(R.string.connect_care_duration_description), appointment.duration, coachName)

        binding.editor.setEditorBackgroundColor(Color.TRANSPARENT)
        binding.editor.setEditorFontSize(15)
        binding.editor.setEditorFontColor(ResourceUtils.getColor(R.color.neutral_grayscale_900))

        // Listen to editor changes
        binding.editor.setOnTextChangeListener { text -> binding.tvSave.isEnabled = hasUnsavedChanges() }

        binding.actionUndo.setOnClickListener { v: View? -> binding.editor.undo() }
        binding.actionRedo.setOnClickListener { v: View? -> binding.editor.redo() }
        binding.actionBold.setOnClickListener { v: View? -> binding.editor.setBold() }
        binding.actionItalic.setOnClickListener { v: View? -> binding.editor.setItalic() }
        binding.actionStrikethrough.setOnClickListener { v: View? -> binding.editor.setStrikeThrough() }
        binding.actionUnderline.setOnClickListener { v: View? -> binding.editor.setUnderline() }
        binding.actionHeading1.setOnClickListener { v: View? -> binding.editor.setHeading(1) }
        binding.actionHeading2.setOnClickListener { v: View? -> binding.editor.setHeading(2) }
        binding.actionHeading3.setOnClickListener { v: View? -> binding.editor.setHeading(3) }
        binding.actionHeading4.setOnClickListener { v: View? -> binding.editor.setHeading(4) }
        binding.actionHeading5.setOnClickListener { v: View? -> binding.editor.setHeading(5) }
        binding.actionHeading6.setOnClickListener { v: View? -> binding.editor.setHeading(6) }
        binding.actionIndent.setOnClickListener { v: View? -> binding.editor.setIndent() }
        binding.actionOutdent.setOnClickListener { v: View? -> binding.editor.setOutdent() }
        binding.actionAlignLeft.setOnClickListener { v: View? -> binding.editor.setAlignLeft() }
        binding.actionAlignCenter.setOnClickListener { v: View? -> binding.editor.setAlignCenter() }
        binding.actionAlignRight.setOnClickListener { v: View? -> binding.editor.setAlignRight() }
        binding.actionInsertBullets.setOnClickListener { v: View? -> binding.editor.setBullets() }
        binding.actionInsertNumbers.setOnClickListener { v: View? -> binding.editor.setNumbers() }

        binding.actionTxtColor.setOnClickListener { v: View? ->
            val dialog = ColorChooserDialog.Builder(this@ComposeNoteActivity, R.string.connect_care_text_color).build()
            dialog.show(this@ComposeNoteActivity)
            // The flag is set right after show; the choice arrives later through onColorSelection,
            // which reads the flag to decide which color to apply.
            isChoosingTextColor = true
        }

        binding.actionBgColor.setOnClickListener { v: View? ->
            val dialog = ColorChooserDialog.Builder(this@ComposeNoteActivity, R.string.connect_care_background_color).build()
            dialog.show(this@ComposeNoteActivity)
            isChoosingTextColor = false
        }

        binding.tvSave.setOnClickListener { v: View? -> saveNote() }
        binding.ivBack.setOnClickListener { v: View? ->
            if (hasUnsavedChanges()) {
                showDiscardDialog()
            } else {
                finish()
            }
        }

        binding.ivDelete.setOnClickListener { v: View? -> showDeleteConfirmation() }
    }

    private fun showDeleteConfirmation() {
        val alertDialog = AMPAlertDialog.createAlertDialog(this, getString(R.string.connect_care_note_delete_title))
        // The positive button runs deleteNote; the negative button only dismisses, leaving the
        // note as it is.
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(R.string.connect_care_note_delete)
        ) { dialog: DialogInterface?, which: Int -> deleteNote() }
        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            getString(R.string.common_cancel)
        ) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }

        alertDialog.show()
    }

    private fun deleteNote() {
        // A note never saved has nothing on the server to delete, so the draft is dropped.
        if (viewModel.memberNote == null) return finish()
        // The indicator appears on subscribe and is hidden on terminate, whether the call
        // completes or fails. On success, RESULT_OK is returned without a data intent, unlike
        // saving, which attaches the note.
        viewModel.fetchMemberNote()
            .doOnSubscribe { showActivityIndicatorOnUiThread() }
            .doOnTerminate { hideActivityIndicatorOnUiThread() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NetworkObserver<Void?>(this) {
                override fun onNext(newNote: Void?) {
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }

    override fun onColorSelection(dialog: ColorChooserDialog, color: Int) {
        // The flag holds the last toolbar button pressed, so it routes the chosen color to either
        // the text color or the text background.
        if (isChoosingTextColor) {
            binding.editor.setTextColor(color)
        } else {
            binding.editor.setTextBackgroundColor(color)
        }
    }

    /**
     * Dismissing without a choice changes nothing and leaves the flag as it was.
     */
    override fun onColorChooserDismissed(dialog: ColorChooserDialog) {}

    private fun hasUnsavedChanges(): Boolean {
        // With no saved note, any non-empty HTML counts as a change. With a saved note, the HTML
        // must be non-empty and differ from its content. For example, an editor cleared to ""
        // returns false even though a saved note exists.
        return if (viewModel.memberNote == null) {
            binding.editor.html != null && binding.editor.html.isNotEmpty()
        } else {
            binding.editor.html.isNotEmpty() && binding.editor.html != viewModel.memberNote!!.content
        }
    }

    private fun showDiscardDialog() {
        val alertDialog =
            AMPAlertDialog.createAlertDialog(this, getString(R.string.connect_care_note_discard_text))
        // Positive discards and closes, neutral keeps editing, and negative saves through the same
        // path as the save button.
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(R.string.connect_care_note_discard)
        ) { dialog: DialogInterface, which: Int -> finish() }
        alertDialog.setButton(
            AlertDialog.BUTTON_NEUTRAL,
            getString(R.string.common_cancel)
        ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            getString(R.string.connect_care_note_save)
        ) { dialog: DialogInterface?, which: Int -> saveNote() }

        alertDialog.show()
    }

    private fun saveNote() {
        (viewModel.saveNote(binding.editor.html) as rx.Observable<ConnectCareNote>)
            .doOnSubscribe { showActivityIndicatorOnUiThread() }
            .doOnTerminate { hideActivityIndicatorOnUiThread() }
            .compose(APIManager.schedulerTransformer())
            .subscribe(object : NetworkObserver<ConnectCareNote>(this) {
                override fun onNext(newNote: ConnectCareNote) {
                    returnNoteResult(newNote)
                }
            })
    }

    /**
     * Returns the saved note to the caller under the "note" extra with RESULT_OK, then closes the
     * screen.
     */
    private fun returnNoteResult(newNote: ConnectCareNote) {
        val data = Intent()
        data.putExtra("note", newNote)
        setResult(RESULT_OK, data)
        finish()
    }

}
