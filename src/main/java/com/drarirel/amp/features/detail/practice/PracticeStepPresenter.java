/*
 * Turns one PracticeStep into the rows of a step screen and into a checklist of what that step
 * asks of the user, and fetches survey links for the attached view. buildStepItems and
 * buildValidationItems read only the step passed in, and both branch on its step type, inputs and
 * surveys. loadSurvey is asynchronous and answers only through the view stored by attachView, so
 * attachView must run before it. Other package classes reach that same view through viewOf.
 */
package com.drarirel.amp.features.detail.practice;

import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.helper.SurveyHelper;
import com.drarirel.amp.listitem.PracticeStepListItem;
import com.drarirel.amp.listitem.ValidationListItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.service.ResourceService;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Input;
import com.drarirel.amp.schema.PracticeStep;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.schema.ShippingAddress;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.schema.SurveyLink;

import java.util.ArrayList;
import java.util.List;

public class PracticeStepPresenter implements PracticeStepContract.Presenter {
    /**
     * Null until attachView runs; loadSurvey's callback and viewOf both read it.
     */
    private PracticeStepContract.View view;
    private ResourceService resourceService;
    private Context context;

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the view passed in is not a
        // PracticeStepContract.View.
        this.view = (PracticeStepContract.View) view;
    }

    public PracticeStepPresenter(Context context) {
        this.context = context;
        resourceService = APIManager.getInstance().getResourceService();
    }

    // Gives package classes access to the attached view
    static PracticeStepContract.View viewOf(PracticeStepPresenter presenter) {
        return presenter.view;
    }

    /**
     * Row order is header, summary, then rows for the step type, then resources, habits, inputs
     * and surveys. For a shipping_address step with one resource the list is HEADER,
     * REVIVE_SCALE_IMAGE, SUMMARY, REVIVE_SHIPPING_ADDRESS, RESOURCE. The step type is compared
     * against one value each time, so at most one type branch adds rows.
     */
    @Override
    public List buildStepItems(PracticeStep practiceStep) {
        List list = new ArrayList();

        list.add(new PracticeStepListItem(PracticeStepListItem.ContentType.HEADER, practiceStep, null, null, null));
        list.add(new PracticeStepListItem(PracticeStepListItem.ContentType.SUMMARY, practiceStep, null, null, null));
        if (practiceStep.getStepType() == PracticeStep.StepType.shipping_address) {
            // Inserted at index 1, so the image sits between the header and the summary rather
            // than after them.
            list.add(1, PracticeStepListItem.builder().contentType(PracticeStepListItem.ContentType.REVIVE_SCALE_IMAGE).build());
            ShippingAddress address = practiceStep.getShippingAddress();
            // A missing address becomes an empty ShippingAddress, so the address row never carries
            // null.
            if (address == null)
                address = new ShippingAddress();
            list.add(PracticeStepListItem.builder().shippingAddress(address).contentType(PracticeStepListItem.ContentType.REVIVE_SHIPPING_ADDRESS).build());
        }

        if (practiceStep.getStepType() == PracticeStep.StepType.revive_scale_setup ) {
            list.add(PracticeStepListItem.builder().userReviveScale(practiceStep.getUserReviveScale()).contentType(PracticeStepListItem.ContentType.SYNC_SCALE).build());
        }

        if (practiceStep.getStepType() == PracticeStep.StepType.revive_scale_measurement ) {
            PracticeStepListItem scaleListItem = PracticeStepListItem.builder().userReviveScale(practiceStep.getUserReviveScale()).contentType(PracticeStepListItem.ContentType.SCALE_TAKE_MEASUREMENT).build();

            // With no scale, the measurement row keeps a null scale and gets no sync data or scale
            // id.
            if(practiceStep.getUserReviveScale()!=null){
                scaleListItem.setScaleSyncData(practiceStep.getUserReviveScale().getScaleSyncData());
                scaleListItem.setScaleMacAddress(practiceStep.getUserReviveScale().getScaleId());
            }
            list.add(scaleListItem);

        }

        if (practiceStep.getStepType() == PracticeStep.StepType.revive_schedule_a_call ) {
            list.add(PracticeStepListItem.builder().reviveScheduleUrl(practiceStep.getReviveScheduleUrl()).contentType(PracticeStepListItem.ContentType.SCALE_SCHEDULE).build());
        }

        // Resources and recommended tasks are iterated without a null check, so the step must
        // supply both lists. Inputs and surveys may be null.
        for (Resource resource : practiceStep.getResources()) {
            // Resources whose type is UN_KNOW get no row.
            if (resource.getResourceType() != Resource.ResourceType.UN_KNOW) {
                list.add(new PracticeStepListItem(PracticeStepListItem.ContentType.RESOURCE, null, resource, null, null));
            }
        }

        for (Habit habit : practiceStep.getRecommendedTasks()) {
            list.add(new PracticeStepListItem(PracticeStepListItem.ContentType.HABIT, null, null, habit, null));
        }

        for (Input input : practiceStep.getInputs() != null ? practiceStep.getInputs() : new ArrayList<Input>()) {
            PracticeStepListItem.ContentType contentType = PracticeStepListItem.ContentType.INPUT;
            // Only the exact, case-sensitive type "numeric" gives a numeric row; any other type
            // gives a plain INPUT row. A null type throws here.
            if (input.getType().equals("numeric")) {
                contentType = PracticeStepListItem.ContentType.INPUT_NUMERIC;
            }
            list.add(new PracticeStepListItem(contentType, null, null, null, input));
        }

        List<Survey> surveyList = practiceStep.getSurveys();
        if (surveyList != null) {
            // Each survey, long or short form, gets its own FULL_HEARTBEAT row in list order.
            for (Survey survey : surveyList) {
                PracticeStepListItem item = new PracticeStepListItem();
                item.setContentType(PracticeStepListItem.ContentType.FULL_HEARTBEAT);
                item.setSurvey(survey);
                list.add(item);
            }
        }

        return list;
    }

    /**
     * Fetches the link for the given practice through SurveyHelper; only a successful fetch
     * reaches the view, which opens the survey.
     */
    @Override
    public void loadSurvey(int practiceId) {
        SurveyHelper.fetchSurveyLink(context, practiceId, new SurveyHelper.OnGetSurveyLinkCallback() {
            @Override
            public void onSurveyLinkLoaded(SurveyLink surveyLink) {
                view.openSurvey(surveyLink);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Builds the checklist for the step; every entry is created with isValid true. Entries come in
     * a fixed order: inbox, survey, question, then at most one step-type entry. However many
     * surveys there are, the list holds at most one SURVEY and one QUESTION entry. Example:
     * surveys [short, long, short] give SURVEY then QUESTION.
     */
    @Override
    public ArrayList buildValidationItems(PracticeStep practiceStep) {
        ArrayList list = new ArrayList();
        // The inbox entry needs at least one input; a null or empty input list adds nothing.
        if (practiceStep.getInputs() != null && !practiceStep.getInputs().isEmpty()) {
            list.add(ValidationListItem.builder()
                    .isValid(true)
                    .type(ValidationListItem.Type.INBOX)
                    .title(R.string.practice_step_inbox_validate)
                    .build());
        }

        List<Survey> surveyList = practiceStep.getSurveys();
        if (surveyList != null) {
            for (Survey survey : surveyList) {
                //validate for long-form surveys
                if (survey.isLongFormSurvey()) {
                    list.add(ValidationListItem.builder()
                            .isValid(true)
                            .type(ValidationListItem.Type.SURVEY)
                            .title(R.string.practice_step_survey_validate)
                            .build());
                    // Stops after the first long-form survey, so several long forms still give one
                    // SURVEY entry.
                    break;
                }
            }

            //now validate for short-form surveys
            for (Survey survey : surveyList) {
                if (survey.isLongFormSurvey()) {
                    continue;
                }

                list.add(ValidationListItem.builder()
                        .isValid(true)
                        .type(ValidationListItem.Type.QUESTION)
                        .title(R.string.practice_step_question_validate)
                        .build());
                // Any one short-form survey adds a single QUESTION entry; the loop stops at the
                // first one.
                break;
            }
        }

        // This and the next two checks compare the same step type, so at most one of them adds an
        // entry.
        if(practiceStep.getStepType() == PracticeStep.StepType.shipping_address){
            list.add(ValidationListItem.builder()
                    .isValid(true)
                    .type(ValidationListItem.Type.SHIPPING_ADDRESS)
                    .title(R.string.practice_step_shipping_address_validate)
                    .build());
        }

        if(practiceStep.getStepType() == PracticeStep.StepType.revive_scale_setup){
            list.add(ValidationListItem.builder()
                    .isValid(true)
                    .type(ValidationListItem.Type.SYNC_SCALE)
                    .title(R.string.practice_step_sync_scale_validate)
                    .build());
        }

        if(practiceStep.getStepType() == PracticeStep.StepType.revive_scale_measurement){
            list.add(ValidationListItem.builder()
                    .isValid(true)
                    .type(ValidationListItem.Type.SCALE_TAKE_MEASUREMENT)
                    .title(R.string.practice_step_take_measurement_validate)
                    .build());
        }

        return list;
    }


}
