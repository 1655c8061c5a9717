/*
 * Turns one practice step from the schema into the ordered rows the practice step screen shows,
 * and into a short list of validation items for the same step. buildSteps lays out the headers and
 * summary, then a resource row, a block chosen by the step type, and finally inputs and surveys.
 * buildStepItems adds one item per kind of work the step asks for. Three private filters split the
 * step's resources into watch, listen and other groups. attachView must run before goToStep's
 * survey link arrives, because the callback hands the link to the stored view, which
 * StepsEnabledObserver also reaches through getView.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.helper.SurveyHelper;
import com.drarirel.amp.listitem.PracticeStepListItem;
import com.drarirel.amp.listitem.ValidationListItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.service.ResourceService;
import com.drarirel.amp.schema.Input;
import com.drarirel.amp.schema.PracticeStep;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.schema.ShippingAddress;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.schema.SurveyLink;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class V2PracticeStepPresenter implements V2PracticeStepContract.Presenter {

    /**
     * Used only to fetch survey links in goToStep.
     */
    private Context context;
    /**
     * Null until attachView runs; read by goToStep's callback and by StepsEnabledObserver through
     * getView.
     */
    private V2PracticeStepContract.View view;

    private ResourceService resourceService;

    public V2PracticeStepPresenter(Context context) {
        this.context = context;
        resourceService = APIManager.getInstance().getResourceService();
    }

    /**
     * Package-private so observers in this package, such as StepsEnabledObserver, can reach the
     * view; returns null before attachView.
     */
    V2PracticeStepContract.View getView() {
        return view;
    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the given view does not implement
        // V2PracticeStepContract.View.
        this.view = (V2PracticeStepContract.View) view;
    }

    @Override
    public List buildSteps(String practiceTitle, boolean isPractiveStandAlone, int practiceOrder, PracticeStep step) {
        // Rows are appended in display order; only the shipping address image is inserted out of
        // order.
        List steps = new ArrayList();

        // Add practice header
        PracticeStepListItem practiceHeader = new PracticeStepListItem(PracticeStepListItem.ContentType.PRACTICE_HEADER, null, null, null, null);
        practiceHeader.setPracticeTitle(practiceTitle);
        practiceHeader.setPracticeOrder(practiceOrder);
        practiceHeader.setPracticeStandAlone(isPractiveStandAlone);
        steps.add(practiceHeader);

        // Add step header
        PracticeStepListItem header = new PracticeStepListItem(PracticeStepListItem.ContentType.HEADER, step, null, null, null);
        steps.add(header);

        // Add Summary
        PracticeStepListItem summary = new PracticeStepListItem(PracticeStepListItem.ContentType.SUMMARY, step, null, null, null);
        // The summary carries video resources as watch items and audio ones as listen items, so
        // neither reappears in the resource row below.
        summary.setWatchItems(getVideoResources(step));
        summary.setListenItems(getAudioResources(step));
        steps.add(summary);

        // Add resource
        List otherResources = getOtherResources(step);
        // The resource row is added only when at least one resource is neither video, audio nor
        // UN_KNOW.
        if (otherResources.size() > 0) {
            PracticeStepListItem resource = new PracticeStepListItem(PracticeStepListItem.ContentType.RESOURCE, step, null, null, null);
            resource.setOtherResourceItems(otherResources);
            steps.add(resource);
        }

        // Add Shipping Address
        if (step.getStepType() == PracticeStep.StepType.shipping_address) {
            // Add image
            PracticeStepListItem imgStep = PracticeStepListItem.builder()
                    .contentType(PracticeStepListItem.ContentType.REVIVE_SCALE_IMAGE)
                    .build();
            // Inserted at index 1, between the practice header and the step header, pushing later
            // rows down; for a shipping address step with one other resource the list becomes
            // practice header, image, step header, summary, resource, address.
            steps.add(1, imgStep);

            // Add shipping address step
            ShippingAddress address = step.getShippingAddress();
            // A step without an address gets an empty ShippingAddress, so the address row always
            // holds a non-null object.
            if (address == null) {
                address = new ShippingAddress();
            }
            PracticeStepListItem shippingAddressStep = PracticeStepListItem.builder()
                    .shippingAddress(address)
                    .contentType(PracticeStepListItem.ContentType.REVIVE_SHIPPING_ADDRESS)
                    .build();

            steps.add(shippingAddressStep);
        }

        // Add revive scale setup step
        if (step.getStepType() == PracticeStep.StepType.revive_scale_setup) {
            // A step has a single type, so at most one of the four type blocks adds a row.
            PracticeStepListItem revitalizeScaleSetupStep = PracticeStepListItem.builder()
                    .userReviveScale(step.getUserReviveScale())
                    .contentType(PracticeStepListItem.ContentType.SYNC_SCALE)
                    .build();

            steps.add(revitalizeScaleSetupStep);
        }

        // Add Scale take measurement step
        if (step.getStepType() == PracticeStep.StepType.revive_scale_measurement) {
            PracticeStepListItem scaleStep = PracticeStepListItem.builder()
                    .userReviveScale(step.getUserReviveScale())
                    .contentType(PracticeStepListItem.ContentType.SCALE_TAKE_MEASUREMENT)
                    .build();

            // Sync data and the MAC address are copied only when the user has a scale; otherwise
            // the row is added without them.
            if (step.getUserReviveScale() != null) {
                // Add scale sync data
                scaleStep.setScaleSyncData(step.getUserReviveScale().getScaleSyncData());

                // And sync mac address
                scaleStep.setScaleMacAddress(step.getUserReviveScale().getScaleId());
            }

            steps.add(scaleStep);
        }

        // Add revive scale schedule call
        if (step.getStepType() == PracticeStep.StepType.revive_schedule_a_call) {
            PracticeStepListItem scaleScheduleStep = PracticeStepListItem.builder()
                    .reviveScheduleUrl(step.getReviveScheduleUrl())
                    .contentType(PracticeStepListItem.ContentType.SCALE_SCHEDULE)
                    .build();

            steps.add(scaleScheduleStep);
        }

        // A null input list is treated as empty; each input becomes one row, in list order.
        for (Object input : step.getInputs() != null ? step.getInputs() : new ArrayList()) {
            PracticeStepListItem.ContentType contentType = PracticeStepListItem.ContentType.INPUT;
            // Only the exact type string numeric picks the numeric row; any other type gets the
            // plain input row.
            if (((Input) input).getType().equals("numeric")) {
                contentType = PracticeStepListItem.ContentType.INPUT_NUMERIC;
            }
            PracticeStepListItem inputItem = new PracticeStepListItem(
                    contentType, null, null, null, (Input) input);
            steps.add(inputItem);
        }

        List surveys = step.getSurveys();
        // Every survey, long form or not, becomes one FULL_HEARTBEAT row in list order, after all
        // input rows.
        if (surveys != null && !surveys.isEmpty()) {
            Iterator it = surveys.iterator();
            while (it.hasNext()) {
                Survey data = (Survey) it.next();

                PracticeStepListItem fullHeartBeat = new PracticeStepListItem();
                fullHeartBeat.setContentType(PracticeStepListItem.ContentType.FULL_HEARTBEAT);
                fullHeartBeat.setSurvey(data);
                steps.add(fullHeartBeat);
            }
        }

        return steps;
    }

    @Override
    public void goToStep(int userJourneyPracticeStepId) {
        // The link is fetched asynchronously; on success the survey opens in the attached view,
        // and on error nothing is shown or retried.
        SurveyHelper.fetchSurveyLink(context, userJourneyPracticeStepId, new SurveyHelper.OnGetSurveyLinkCallback() {
            @Override
            public void onSurveyLinkLoaded(SurveyLink surveyLink) {
                view.showSurvey(surveyLink);
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public ArrayList buildStepItems(PracticeStep practiceStep) {

        // Items come out in a fixed order: inbox, survey, question, then at most one item for the
        // step type; every item is built valid.
        ArrayList itemsList = new ArrayList();

        List<Input> inputInfo = practiceStep.getInputs();

        // A single inbox item stands for all inputs, however many there are.
        if(inputInfo != null && !inputInfo.isEmpty()){
            ValidationListItem inboxListItem = ValidationListItem.builder().isValid(true)
                    .type(ValidationListItem.Type.INBOX)
                    .title(R.string.practice_step_inbox_validate).build();
            itemsList.add(inboxListItem);
        }

        List<Survey> surveyInfo = practiceStep.getSurveys();
        if(surveyInfo!= null) {
            // Stops at the first long form survey, so several long form surveys still yield one
            // survey item.
            for(Iterator<Survey> iterator = surveyInfo.iterator(); iterator.hasNext();){
                Survey s = iterator.next();
                if(s.isLongFormSurvey()) {
                    ValidationListItem surveyListItem = ValidationListItem.builder().isValid(true)
                            .type(ValidationListItem.Type.SURVEY)
                            .title(R.string.practice_step_survey_validate).build();
                    itemsList.add(surveyListItem);
                    break;
                }
            }

            // Any survey that is not long form needs a question item
            for(Iterator<Survey> iterator = surveyInfo.iterator(); iterator.hasNext();){
                Survey s = iterator.next();
                if(!s.isLongFormSurvey()) {
                    ValidationListItem questionListItem = ValidationListItem.builder().isValid(true)
                            .type(ValidationListItem.Type.QUESTION)
                            .title(R.string.practice_step_question_validate).build();
                    itemsList.add(questionListItem);
                    // Likewise at most one question item; surveys [long, short, short] give one
                    // survey item and one question item, not three.
                    break;
                }
            }
        }

        // Build step item for shipping address
        if(practiceStep.getStepType() == PracticeStep.StepType.shipping_address) {
            // Each check compares against the step's one type, so at most one of these three items
            // is added; schedule-a-call steps add none here.
            ValidationListItem shippingAddressItem = ValidationListItem.builder().isValid(true)
                    .type(ValidationListItem.Type.SHIPPING_ADDRESS)
                    .title(R.string.practice_step_shipping_address_validate).build();
            itemsList.add(shippingAddressItem);
        }

        // Add revive scale setup step item
        if(practiceStep.getStepType() == PracticeStep.StepType.revive_scale_setup) {
            ValidationListItem syncScaleItem = ValidationListItem.builder().isValid(true)
                    .type(ValidationListItem.Type.SYNC_SCALE)
                    .title(R.string.practice_step_sync_scale_validate).build();
            itemsList.add(syncScaleItem);
        }

        // Add scale take measurement item
        if(practiceStep.getStepType() == PracticeStep.StepType.revive_scale_measurement) {
            ValidationListItem takeMeasurementItem = ValidationListItem.builder().isValid(true)
                    .type(ValidationListItem.Type.SCALE_TAKE_MEASUREMENT)
                    .title(R.string.practice_step_take_measurement_validate).build();
            itemsList.add(takeMeasurementItem);
        }

        return itemsList;
    }

    /**
     * Watch list: YOUTUBE, VIMEO and LES_MILLS resources in their original order; a null resource
     * list yields an empty list.
     */
    private List getVideoResources(PracticeStep practiceStep) {
        List<Resource> responses = new ArrayList<>();

        if (practiceStep.getResources() != null) {
            for (Resource resource : practiceStep.getResources()) {
                if (resource.getResourceType() != Resource.ResourceType.UN_KNOW) {
                    if (resource.getResourceType() == Resource.ResourceType.YOUTUBE
                            || resource.getResourceType() == Resource.ResourceType.VIMEO
                            || resource.getResourceType() == Resource.ResourceType.LES_MILLS) {
                        responses.add(resource);
                    }
                }
            }
        }

        return responses;
    }

    /**
     * Listen list: AUDIO and SOUND_CLOUD resources in their original order, empty when the step
     * has no resources.
     */
    private static List getAudioResources(PracticeStep practiceStep) {
        List<Resource> responses = new ArrayList<>();

        if (practiceStep.getResources() != null) {
            for (Resource resource : practiceStep.getResources()) {
                if (resource.getResourceType() != Resource.ResourceType.UN_KNOW) {
                    if (resource.getResourceType() == Resource.ResourceType.AUDIO ||
                            resource.getResourceType() == Resource.ResourceType.SOUND_CLOUD ) {
                        responses.add(resource);
                    }
                }
            }
        }

        return responses;
    }

    /**
     * Keeps every known resource that is neither watch nor listen, so the three filters together
     * place each non-UN_KNOW resource exactly once; for [YOUTUBE, AUDIO, IMAGE, UN_KNOW] they give
     * [YOUTUBE], [AUDIO] and [IMAGE], and UN_KNOW is dropped.
     */
    private static List getOtherResources(PracticeStep practiceStep) {
        List<Resource> responses = new ArrayList<>();

        if (practiceStep.getResources() != null) {
            for (Resource resource : practiceStep.getResources()) {
                // UN_KNOW resources are skipped here, as in the other two filters.
                if (resource.getResourceType() != Resource.ResourceType.UN_KNOW) {
                    if (resource.getResourceType() == Resource.ResourceType.AUDIO
                            || resource.getResourceType() == Resource.ResourceType.SOUND_CLOUD
                            || resource.getResourceType() == Resource.ResourceType.LES_MILLS
                            || resource.getResourceType() == Resource.ResourceType.YOUTUBE
                            || resource.getResourceType() == Resource.ResourceType.VIMEO) {
                        continue;
                    } else {
                        responses.add(resource);
                    }
                }
            }
        }

        return responses;
    }

}
