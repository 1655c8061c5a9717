/*
 * Holds the member-note state for one appointment and builds the service calls that read, save and
 * delete it. saveNote sends an update when memberNote is set and a create otherwise. Calling
 * loadMemberNotes first refreshes memberNote, which turns a later save into an update of the note
 * it found.
 */
package com.drarirel.amp.feature_v2.connectcare.notes;

import com.drarirel.amp.base_v2.BaseViewModel;
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.service.ConnectCareService;
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment;
import com.drarirel.amp.schema.connectcare.ConnectCareNote;

import java.util.List;

import rx.Observable;

public class NoteViewModel extends BaseViewModel {

    /**
     * Read once per instance, when this view model is created. saveNote reads the id again on
     * each call.
     */
    private final String drarirelId = SharedDataManager.getInstance().getUser().getValue().getAccount().getDrarirelId();
    private ConnectCareService service = APIManager.getInstance().getConnectCareService();

    /**
     * Public and replaced by loadMemberNotes; null means no member note is known, which makes
     * saveNote create one.
     */
    public ConnectCareNote memberNote;
    private ConnectCareAppointment appointment;

    public NoteViewModel(ConnectCareAppointment appointment, ConnectCareNote memberNote) {
        this.memberNote = memberNote;
        this.appointment = appointment;
    }

    private void updateMemberNote(List<ConnectCareNote> notes) {
        memberNote = ConnectCareUtils.findNoteByType(notes, ConnectCareNote.Type.MEMBER_NOTE);
    }

    /**
     * Requires memberNote to be non-null; returns the deleteMemberNote call for its content id,
     * using the id read at construction.
     */
    public Observable fetchMemberNote() {
        return APIManager.getInstance().getConnectCareService().deleteMemberNote(drarirelId, memberNote.getContentId());
    }

    /**
     * doOnNext sits before onErrorResumeNext, so a failed request leaves memberNote unchanged and
     * subscribers get a single null item instead of an error. Requires a non-null appointment.
     */
    public Observable loadMemberNotes() {
        return APIManager.getInstance().getConnectCareService().getAppointmentNotes(drarirelId, appointment.getId())
                .doOnNext(note -> updateMemberNote(note))
                .onErrorResumeNext(Observable.just(null));
    }

    /**
     * Example: opened with no note, the first call goes to createNote under the appointment id;
     * opened with a note, it goes to updateNote with that note's content id. memberNote itself is
     * not changed here.
     */
    public Observable saveNote(String html) {
        String drarirelId = SharedDataManager.getInstance().getUser().getValue().getAccount().getDrarirelId();
        ConnectCareNote req = new ConnectCareNote();
        req.setContent( html );
        req.setType(ConnectCareNote.Type.MEMBER_NOTE.getValue());
        req.setAppointmentDate(appointment.getStartTime());

        if (memberNote != null) {
            return service.updateNote(drarirelId, memberNote.getContentId(), req);
        } else {
            return service.createNote(drarirelId, appointment.getId(), req);
        }
    }


}
