/*
 * Builds BannerListItem objects for the discover screens. There are single banners for habits,
 * paths, challenges and practice, and per-category banners always built in the order health,
 * growth, money, contribution. Each banner takes its title and description from string resources
 * through the given Context, plus a gradient background. Category banners also get an icon and the
 * category's value. createCategoryBanner always enables its banner, while buildCategoryBanner
 * takes the enabled flag, which the practice and habit list builders compute from whether the
 * server response holds non-empty content for that category.
 */
package com.drarirel.amp.helper;

import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.BannerListItem;
import com.drarirel.amp.schema.Category.CategoryType;
import com.drarirel.amp.schema.HabitCategoryResponse;
import com.drarirel.amp.schema.PracticeCategoryResponse;

import java.util.ArrayList;

public class BannerHelper {

    /**
     * Only title, description and background are set here; icon, category value and the enabled
     * flag keep whatever defaults BannerListItem has.
     */
    public static BannerListItem createHabitsBanner(Context context) {
        BannerListItem bannerListItem = new BannerListItem();
        bannerListItem.setTitle(context.getString(R.string.lb_habits));
        bannerListItem.setDescription(context.getString(R.string.banner_habit_desc));
        bannerListItem.setBackgroundResId(R.drawable.discover_habit_gradient);
        return bannerListItem;
    }

    /**
     * Same shape as the habit banner, with the paths title, description and gradient.
     */
    public static BannerListItem createPathsBanner(Context context) {
        BannerListItem bannerListItem = new BannerListItem();
        bannerListItem.setTitle(context.getString(R.string.paths_header));
        bannerListItem.setDescription(context.getString(R.string.learn_more_path_desc));
        bannerListItem.setBackgroundResId(R.drawable.discover_path_gradient);
        return bannerListItem;
    }

    /**
     * The description comes from the caller instead of a resource, so it can vary at runtime; it
     * is handed to the item as given, null included.
     */
    public static BannerListItem createChallengeDiscoverBanner(Context context, String description) {
        BannerListItem bannerListItem = new BannerListItem();
        bannerListItem.setTitle(context.getString(R.string.challenges_discover_title));
        bannerListItem.setDescription(description);
        bannerListItem.setBackgroundResId(R.drawable.discover_challenge_gradient);
        return bannerListItem;
    }

    /**
     * Returns exactly what createCategoryBanner returns, so the banner is always enabled.
     */
    public static BannerListItem createCategoryBannerItem(CategoryType type, Context context) {
        return createCategoryBanner(type, context);
    }

    /**
     * Always four banners, all enabled, at positions 0 to 3 in the order health, growth, money,
     * contribution.
     */
    public static java.util.List<BannerListItem> createCategoryBanners(Context context) {
        java.util.List<BannerListItem> list = new ArrayList<>();
        list.add(createCategoryBanner(CategoryType.HEALTH, context));
        list.add(createCategoryBanner(CategoryType.GROWTH, context));
        list.add(createCategoryBanner(CategoryType.MONEY, context));
        list.add(createCategoryBanner(CategoryType.CONTRIBUTION, context));
        return list;
    }
    /**
     * The enabled flag is set before the switch, so a type with no case still yields an enabled
     * item with nothing else set. A null type throws NullPointerException at the enum switch.
     */
    public static BannerListItem createCategoryBanner(CategoryType type, Context context) {
        BannerListItem bannerListItem = new BannerListItem();
        bannerListItem.setEnabled(true);
        switch (type) {
            case HEALTH: {
                bannerListItem.setBackgroundResId(R.drawable.discover_health_fitness_gradient_background);
                bannerListItem.setTitle(context.getString(R.string.program_selection_health_item));
                bannerListItem.setDescription(context.getString(R.string.program_health_item_desc));
                bannerListItem.setIconResId(R.drawable.icon_home_recommended_health);
                // Stores the enum's getValue result, the only field on the item that identifies
                // its category.
                bannerListItem.setCategoryValue(CategoryType.HEALTH.getValue());
                break;
            }
            case GROWTH: {
                bannerListItem.setBackgroundResId(R.drawable.discover_growth_development_gradient_background);
                bannerListItem.setTitle(context.getString(R.string.program_selection_growth_item));
                bannerListItem.setDescription(context.getString(R.string.program_growth_desc));
                bannerListItem.setIconResId(R.drawable.icon_home_recommended_growth);
                bannerListItem.setCategoryValue(CategoryType.GROWTH.getValue());
                break;
            }
            case MONEY: {
                bannerListItem.setBackgroundResId(R.drawable.discover_money_prosperity_gradient_background);
                bannerListItem.setTitle(context.getString(R.string.program_selection_money_item));
                bannerListItem.setDescription(context.getString(R.string.program_money_desc));
                bannerListItem.setIconResId(R.drawable.icon_home_recommended_money);
                bannerListItem.setCategoryValue(CategoryType.MONEY.getValue());
                break;
            }
            case CONTRIBUTION: {
                bannerListItem.setBackgroundResId(R.drawable.discover_contribution_sustainability_gradient_background);
                bannerListItem.setTitle(context.getString(R.string.program_selection_contribution_item));
                bannerListItem.setDescription(context.getString(R.string.program_contribution_desc));
                bannerListItem.setIconResId(R.drawable.icon_home_recommended_contribution);
                bannerListItem.setCategoryValue(CategoryType.CONTRIBUTION.getValue());
                break;
            }
        }
        return bannerListItem;
    }

    /**
     * Same shape as the habit and paths banners, with practice resources.
     */
    public static BannerListItem createPracticeBanner(Context context){
        BannerListItem bannerListItem = new BannerListItem();
        bannerListItem.setTitle(context.getString(R.string.path_detail_practice));
        bannerListItem.setDescription(context.getString(R.string.practice_banner_desc));
        bannerListItem.setBackgroundResId(R.drawable.discover_practice_gradient);
        return bannerListItem;
    }

    /**
     * Each category banner is enabled only when the response has content for it. For example, a
     * response with a HEALTH entry holding two items and a MONEY entry with an empty list gives
     * health enabled and growth, money and contribution disabled.
     */
    public static java.util.List<BannerListItem> createPracticeBanners(Context context, java.util.List<PracticeCategoryResponse> response){
        java.util.List<BannerListItem> list = new ArrayList<>();
        list.add(buildCategoryBanner(CategoryType.HEALTH, context, hasPracticeContent(CategoryType.HEALTH, response)));
        list.add(buildCategoryBanner(CategoryType.GROWTH, context,  hasPracticeContent(CategoryType.GROWTH, response)));
        list.add(buildCategoryBanner(CategoryType.MONEY, context,  hasPracticeContent(CategoryType.MONEY, response)));
        list.add(buildCategoryBanner(CategoryType.CONTRIBUTION, context,  hasPracticeContent(CategoryType.CONTRIBUTION, response)));
        return list;
    }

    /**
     * Same rule as createPracticeBanners, applied to habit responses; note that hasHabitContent
     * takes the list first and the type second.
     */
    public static java.util.List<BannerListItem> createHabitBanners(Context context, java.util.List<HabitCategoryResponse> response){
        java.util.List<BannerListItem> list = new ArrayList<>();
        list.add(buildCategoryBanner(CategoryType.HEALTH, context, hasHabitContent(response, CategoryType.HEALTH)));
        list.add(buildCategoryBanner(CategoryType.GROWTH, context, hasHabitContent(response, CategoryType.GROWTH)));
        list.add(buildCategoryBanner(CategoryType.MONEY, context, hasHabitContent(response, CategoryType.MONEY)));
        list.add(buildCategoryBanner(CategoryType.CONTRIBUTION, context, hasHabitContent(response, CategoryType.CONTRIBUTION)));
        return list;
    }

    /**
     * Linear scan that returns true at the first entry of the given type whose content is non-null
     * and non-empty. Duplicate entries of one type are fine, since any one with content is enough.
     * An empty list gives false, and a null list throws NullPointerException in the for-each loop.
     */
    private static boolean hasPracticeContent(CategoryType categoryType, java.util.List<PracticeCategoryResponse> response){
        for(PracticeCategoryResponse categoryResponse : response){
            if(categoryResponse.getCategoryType() == categoryType && categoryResponse.getContent() != null && !categoryResponse.getContent().isEmpty()){
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as hasPracticeContent, with the same results on empty, duplicate and null input,
     * for habit responses.
     */
    private static boolean hasHabitContent(java.util.List<HabitCategoryResponse> response, CategoryType categoryType){
        for (HabitCategoryResponse categoryResponse : response){
            if(categoryResponse.getCategoryType() == categoryType && categoryResponse.getContent() != null && !categoryResponse.getContent().isEmpty()){
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same resources and values as createCategoryBanner, but takes the enabled flag from
     * the caller. Each method builds its own copy, so a change to a category's look must be made
     * in both. A type with no case gives an item with only the flag set.
     */
    public static BannerListItem buildCategoryBanner(CategoryType type, Context context, boolean isEnabled){
        BannerListItem bannerListItem = new BannerListItem();
        bannerListItem.setEnabled(isEnabled);
        switch (type) {
            case HEALTH: {
                bannerListItem.setBackgroundResId(R.drawable.discover_health_fitness_gradient_background);
                bannerListItem.setTitle(context.getString(R.string.program_selection_health_item));
                bannerListItem.setDescription(context.getString(R.string.program_health_item_desc));
                bannerListItem.setIconResId(R.drawable.icon_home_recommended_health);
                bannerListItem.setCategoryValue(CategoryType.HEALTH.getValue());
                break;
            }
            case GROWTH: {
                bannerListItem.setBackgroundResId(R.drawable.discover_growth_development_gradient_background);
                bannerListItem.setTitle(context.getString(R.string.program_selection_growth_item));
                bannerListItem.setDescription(context.getString(R.string.program_growth_desc));
                bannerListItem.setIconResId(R.drawable.icon_home_recommended_growth);
                bannerListItem.setCategoryValue(CategoryType.GROWTH.getValue());
                break;
            }
            case MONEY: {
                bannerListItem.setBackgroundResId(R.drawable.discover_money_prosperity_gradient_background);
                bannerListItem.setTitle(context.getString(R.string.program_selection_money_item));
                bannerListItem.setDescription(context.getString(R.string.program_money_desc));
                bannerListItem.setIconResId(R.drawable.icon_home_recommended_money);
                bannerListItem.setCategoryValue(CategoryType.MONEY.getValue());
                break;
            }
            case CONTRIBUTION: {
                bannerListItem.setBackgroundResId(R.drawable.discover_contribution_sustainability_gradient_background);
                bannerListItem.setTitle(context.getString(R.string.program_selection_contribution_item));
                bannerListItem.setDescription(context.getString(R.string.program_contribution_desc));
                bannerListItem.setIconResId(R.drawable.icon_home_recommended_contribution);
                bannerListItem.setCategoryValue(CategoryType.CONTRIBUTION.getValue());
                break;
            }
        }
        return bannerListItem;
    }
}
