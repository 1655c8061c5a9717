/*
 * Holds the card content for one health screening section. The primary constructor stores the
 * Section and builds an Option whose title, icon, picture, button texts and three checklist
 * strings come from resources chosen by that section. The secondary constructors also attach an
 * HTK order status or an HPSF form status to that Option. ResourceUtils is called during
 * construction, so it must be able to resolve strings whenever a model is created.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.healthscreening

import com.drarirel.amp.R
import com.drarirel.amp.schema.wellmetrics.HPSFFormStatus
import com.drarirel.amp.schema.wellmetrics.HTKOrderStatus
import com.drarirel.amp.utils.ResourceUtils

/**
 * The init block runs as part of this primary constructor, so option is already set before either
 * secondary constructor body runs.
 */
class HealthScreeningModel(type: Section) {
    var type: Section?
    var option: Option?

    constructor(type: Section, htkStatus: HTKOrderStatus) : this(type) {
        // Because init has already built the Option, this safe call finds a non-null option and
        // stores the status on it.
        option?.htkStatus = htkStatus
    }

    constructor(type: Section, hpsfStatus: HPSFFormStatus) : this(type) {
        option?.hpsfStatus = hpsfStatus
    }

    /**
     * This starts at 0 and is not changed by any code in this class.
     */
    var numberOfOptions: Int = 0

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so numberOfOptions
     * is 0 before type and option are assigned here.
     */
    init {
        this.type = type
        option =
            Option(
                type
            )
    }

    /**
     * Each field is filled from the section passed in; fields the matching branch does not touch
     * keep their defaults.
     */
    class Option(type: Section) {
        var title: String = ""
        var primaryButtonText: String = ""
        var secondaryButtonText: String? = null
        var checkedTexts: MutableList<String> = ArrayList<String>()
        var icon: Int = 0
        var picture: Int = 0
        var isOpen: Boolean = false

        var hpsfStatus: HPSFFormStatus? = null
        var htkStatus: HTKOrderStatus? = null

        init {
            title = title
            icon = icon
            picture = picture
            isOpen = isOpen

            // The four content sections each set a title, icon, picture and primary button text,
            // and add exactly three checklist strings. DESCRIPTION falls through to else, so its
            // Option keeps an empty title and button text, zero icon and picture ids, and an empty
            // checklist.
            when (type) {
                Section.HOME_HEALTH_KIT -> {
                    title = ResourceUtils.getString(R.string.health_screening_home_health_kit)
                    icon = R.drawable.ic_test_tube
                    picture = R.drawable.picture_home_health_kit
                    primaryButtonText = ResourceUtils.getString(R.string.health_screening_order_home_health_kit)
                    secondaryButtonText = null

                    // Strings go into checkedTexts in the order they are added here, so the first
                    // line is the at-home testing text.
                    this.checkedTexts.add(ResourceUtils.getString(R.string.health_screening_at_home_testing))
                    this.checkedTexts.add(
                        ResourceUtils.getString(R.string.health_screening_self_administered_kit))
                    this.checkedTexts.add(
                        ResourceUtils.getString(R.string.health_screening_mail_in_some_business_days))
                }


                Section.ONSITE_SCREENING -> {
                    title = ResourceUtils.getString(R.string.health_screening_onsite_screening)
                    icon = R.drawable.ic_nurse
                    picture = R.drawable.picture_onsite_screening
                    primaryButtonText = ResourceUtils.getString(R.string.health_screening_schedule_screening)
                    secondaryButtonText = null

                    this.checkedTexts.add(
                        ResourceUtils.getString(R.string.health_screening_in_person_screening))
                    this.checkedTexts.add(
                        ResourceUtils.getString(R.string.health_screening_workplace_setting))
                    this.checkedTexts.add(
                        ResourceUtils.getString(R.string.health_screening_easy_self_scheduler))
                }


                Section.OFFSITE_LAB -> {
                    title = ResourceUtils.getString(R.string.health_screening_offsite_lab)
                    icon = R.drawable.ic_stethoscope
                    picture = R.drawable.picture_quest_lab_facility
                    primaryButtonText = ResourceUtils.getString(R.string.health_screening_schedule_screening)
                    secondaryButtonText = null

                    this.checkedTexts.add(
                        ResourceUtils.getString(R.string.health_screening_appointment_at_a_lab))
                    this.checkedTexts.add(
                        ResourceUtils.getString(R.string.health_screening_date_and_time_options))
                    // This string resource is the same one added for ONSITE_SCREENING.
                    this.checkedTexts.add(
                        ResourceUtils.getString(R.string.health_screening_easy_self_scheduler))
                }


                Section.HEALTHCARE_PROVIDER -> {
                    title = ResourceUtils.getString(R.string.health_screening_healthcare_provider)
                    icon = R.drawable.ic_checkup
                    picture = R.drawable.picture_healthcare_provider
                    primaryButtonText = ResourceUtils.getString(R.string.health_screening_download_form)
                    // HEALTHCARE_PROVIDER is the only section given a secondary button text; every
                    // other branch leaves it null.
                    secondaryButtonText =
                        ResourceUtils.getString(R.string.health_screening_upload_form)

                    this.checkedTexts.add(
                        ResourceUtils.getString(
                            R.string.health_screening_screening_with_your_healthcare_provider))
                    this.checkedTexts.add(
                        ResourceUtils.getString(R.string.health_screening_downloadable_form))
                    this.checkedTexts.add(
                        ResourceUtils.getString(R.string.health_screening_completion_and_return_steps))
                }

                else -> {}
            }
        }
    }

    /**
     * The constant passed to the constructor picks the matching branch in Option's init block.
     */
    enum class Section {
        DESCRIPTION,
        HOME_HEALTH_KIT,
        ONSITE_SCREENING,
        OFFSITE_LAB,
        HEALTHCARE_PROVIDER
    }

    /**
     * Each constant carries a fixed lowercase string in value, for example OFFSITE_LAB holds
     * "offsite_lab".
     */
    enum class ScreeningType {
        ONSITE_SCREEING("onsite_screening"),
        OFFSITE_LAB("offsite_lab");

        var value: String

        private constructor(value: String) {
            this.value = value
        }
    }
}
