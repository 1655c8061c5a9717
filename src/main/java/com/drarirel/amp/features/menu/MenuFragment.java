/*
 * Shows the app's main menu as a sectioned list and routes each tapped row to its screen. On view
 * creation it builds the list from fixed rows plus any support links, attaches it to a
 * MenuAdapter, then asks a MenuPresenter to load support items. The presenter answers through
 * showSupportItems, which stores the links and rebuilds the same list in place before notifying
 * the adapter. Logout goes through a confirm popup to the presenter, and a successful rearrange
 * result switches the host MainActivity to its home tab.
 */
package com.drarirel.amp.features.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.AMPTab;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.base.RefreshingFragment;
import com.drarirel.amp.features.home.rearrange.HomeRearrangeActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.features.menu.account.AccountInformationActivity;
import com.drarirel.amp.features.menu.device.DeviceListActivity;
import com.drarirel.amp.features.menu.inbox.InboxListActivity;
import com.drarirel.amp.features.menu.path.PathCommitmentActivity;
import com.drarirel.amp.features.menu.practice.PracticeLastViewActivity;
import com.drarirel.amp.features.menu.profile.ProfileInformationActivity;
import com.drarirel.amp.features.menu.references.ReferenceCategoryActivity;
import com.drarirel.amp.features.menu.setting.SettingActivity;
import com.drarirel.amp.features.menu.survey.MySurveyActivity;
import com.drarirel.amp.features.menu.topicreference.TopicReferenceActivity;
import com.drarirel.amp.features.myhabit.CommittedHabitActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.listitem.MenuListItem;
import com.drarirel.amp.listitem.MenuListItem.ItemType;
import com.drarirel.amp.listitem.MenuListItem.MenuType;
import com.drarirel.amp.listitem.SupportListItem;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.popup.ConfirmPopup;
import com.drarirel.amp.utils.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends BaseFragment implements MenuContract.View, RefreshingFragment {

    private static final String TELEMETRY_KEY_REARRANGE = "Rearrange_Mode_Element";
    private MenuContract.Presenter presenter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than
     * replaced, so the list the adapter was given is the one that changes.
     */
    private List<MenuListItem> dataMenu;
    private MenuAdapter adapter;
    private String limeadeLoginTitle;
    private MenuListItem pointMenuItem;
    /**
     * Stays null until the presenter's first answer; buildMenuItems treats null as no support
     * rows.
     */
    private List<SupportListItem> supportListItems;
    /**
     * Read when building rows and passed on to the settings and profile screens; true adds a
     * Device row right after Settings.
     */
    private boolean isHasDevice;

    @BindView(R.id.rvMenu)
    RecyclerView rvMenu;

    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Request code for the rearrange screen, matched in onActivityResult.
     */
    private static final int ARRANGE_REQUEST_CODE = 1002;

    /**
     * Builds the menu in a fixed order: a header, Inbox, Settings, an optional Device row, Topic
     * references and Surveys; then Commitments with Path, Practices and Habits; then Support with
     * one row per support item followed by References; then Account with edit account, edit
     * profile and logout; and a closing app-version row. For example, with no device and two
     * support items the list has 18 entries, and with a null support list 16.
     */
    private List<MenuListItem> buildMenuItems(
            List<SupportListItem> supportListItems, MenuListItem pointMenuItem, boolean isHasDevice) {
        List<MenuListItem> result = new ArrayList<>();
        // Header section
        MenuListItem emberHeader = new MenuListItem();
        emberHeader.setType(MenuListItem.MenuType.HEADER);
        emberHeader.setTitle(getString(R.string.menu_ember_experience_title));
        result.add(emberHeader);

        // All body items
        MenuListItem inbox = new MenuListItem();
        inbox.setType(MenuType.ITEM);
        inbox.setItemType(ItemType.INBOX);
        inbox.setTitle(getString(R.string.menu_inbox));
        result.add(inbox);

        MenuListItem setting = new MenuListItem();
        setting.setType(MenuType.ITEM);
        setting.setItemType(ItemType.SETTING);
        setting.setTitle(getString(R.string.menu_setting));
        result.add(setting);

        if (isHasDevice) {
            MenuListItem device = new MenuListItem();
            device.setType(MenuType.ITEM);
            device.setItemType(ItemType.DEVICE);
            device.setTitle(getString(R.string.menu_device));
            result.add(device);
        }

        MenuListItem topicReferences = new MenuListItem();
        topicReferences.setType(MenuType.ITEM);
        topicReferences.setItemType(ItemType.TOPIC_REFERENCES);
        topicReferences.setTitle(getString(R.string.menu_preferences));
        result.add(topicReferences);

        MenuListItem survey = new MenuListItem();
        survey.setType(MenuType.ITEM);
        survey.setItemType(ItemType.SURVEY);
        survey.setTitle(getString(R.string.menu_surveys));
        result.add(survey);

        MenuListItem commitmentsHeader = new MenuListItem();
        commitmentsHeader.setType(MenuType.HEADER);
        commitmentsHeader.setTitle(getString(R.string.menu_commitments));
        result.add(commitmentsHeader);

        MenuListItem path = new MenuListItem();
        path.setType(MenuType.ITEM);
        path.setItemType(ItemType.PATH);
        path.setTitle(getString(R.string.menu_path));
        result.add(path);

        MenuListItem practices = new MenuListItem();
        practices.setType(MenuType.ITEM);
        practices.setItemType(ItemType.PRACTICES);
        practices.setTitle(getString(R.string.menu_practices));
        result.add(practices);

        MenuListItem habits = new MenuListItem();
        habits.setType(MenuType.ITEM);
        habits.setItemType(ItemType.HABITS);
        habits.setTitle(getString(R.string.menu_habits));
        result.add(habits);

        MenuListItem supportHeader = new MenuListItem();
        supportHeader.setType(MenuType.HEADER);
        supportHeader.setTitle(getString(R.string.menu_support));
        result.add(supportHeader);

        // Support list
        if (supportListItems != null)
            for (SupportListItem item : supportListItems) {
                // Each support row carries its own title and URL, which handleMenuItemClick passes
                // to the web view.
                MenuListItem menuItem = new MenuListItem();
                menuItem.setType(MenuType.ITEM);
                menuItem.setItemType(ItemType.SUPPORT);
                menuItem.setTitle(item.getTitle());
                menuItem.setUrl(item.getUrl());
                result.add(menuItem);
            }

        MenuListItem reference = new MenuListItem();
        reference.setType(MenuType.ITEM);
        reference.setItemType(ItemType.REFERENCES);
        reference.setTitle(getString(R.string.menu_references));
        result.add(reference);

        MenuListItem accountHeader = new MenuListItem();
        accountHeader.setType(MenuType.HEADER);
        accountHeader.setTitle(getString(R.string.menu_account));
        result.add(accountHeader);

        // Account section
        MenuListItem editAccount = new MenuListItem();
        editAccount.setType(MenuType.ITEM);
        editAccount.setItemType(ItemType.EDIT_ACCOUNT);
        editAccount.setTitle(getString(R.string.menu_edit_account));
        result.add(editAccount);

        MenuListItem editProfile = new MenuListItem();
        editProfile.setType(MenuType.ITEM);
        editProfile.setItemType(ItemType.EDIT_PROFILE);
        editProfile.setTitle(getString(R.string.menu_edit_profile));
        result.add(editProfile);

        MenuListItem logout = new MenuListItem();
        logout.setType(MenuType.ITEM);
        logout.setItemType(ItemType.LOGOUT);
        logout.setTitle(getString(R.string.menu_logout));
        result.add(logout);

        MenuListItem appVersion = new MenuListItem();
        appVersion.setType(MenuType.APP_VERSION);
        result.add(appVersion);

        return result;
    }

    private void refreshData() {
        presenter.refreshData();
    }

    private void loadSupportItems() {
        presenter.loadSupportItems();
    }


    @Override
    public void onViewReady() {

    }

    @Override
    public void refresh() {
    }

    /**
     * Opens the screen for the tapped row's item type; switching on a null item type throws
     * NullPointerException, so only rows built with an item type may reach here. Some targets are
     * started from this fragment rather than from a context.
     */
    private void handleMenuItemClick(MenuListItem item) {
        switch (item.getItemType()) {
            case INBOX:
                InboxListActivity.start(getContext());
                break;

            case SETTING:
                // Settings and profile receive the same device flag that decides whether the
                // Device row is built.
                SettingActivity.start(getContext(), isHasDevice);
                break;

            case TOPIC_REFERENCES:
                TopicReferenceActivity.launch(this);
                break;
            case PATH:
                PathCommitmentActivity.launchFrom(this);
                break;

            case PRACTICES:
                PracticeLastViewActivity.start(getContext());
                break;
            case HABITS:
                CommittedHabitActivity.start(getContext());
                break;

            case SUPPORT:
                WebViewActivity.openWebView(getContext(), item.getTitle(), item.getUrl());
                break;

            case REFERENCES:
                ReferenceCategoryActivity.start(getContext());
                break;

            case EDIT_ACCOUNT:
                AccountInformationActivity.start(getContext());
                break;

            case EDIT_PROFILE:
                ProfileInformationActivity.start(getContext(), isHasDevice);
                break;

            case LOGOUT:
                showLogoutConfirm();
                break;

            case SURVEY:
                MySurveyActivity.start(this);
                break;

            case DEVICE:
                DeviceListActivity.start(this);
                break;

            // Launched for a result so that onActivityResult can switch to the home tab when the
            // rearrange screen returns RESULT_OK.
            case RE_ARRANGE:
                HomeRearrangeActivity.launchForResult(this, ARRANGE_REQUEST_CODE);
                break;
        }
    }

    /**
     * Stops the spinner at once rather than waiting for a result, then asks for a refresh.
     */
    private void onSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        refreshData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_menu, container, false);
        // The returned Unbinder is kept in the unbinder field so the bindings of rvMenu and
        // swipeRefreshLayout can be cleared later.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: the list must exist before setupRecyclerView fills it, the presenter
        // before loadSupportItems, and the adapter must be set before showSupportItems reaches
        // refreshMenuItems, which notifies it.
        dataMenu = new ArrayList<>();
        presenter = new MenuPresenter(getContext(), this);
        setupRecyclerView();
        setupSwipeRefresh();
        loadSupportItems();
        refreshData();
    }


    private void logout() {
        presenter.logout(getActivity());
    }

    private void setupRecyclerView() {
        rvMenu.addItemDecoration(new DividerItemDecoration(getContext()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvMenu.setLayoutManager(layoutManager);

        // Built before any support items arrive, so the first pass has no support rows;
        // showSupportItems later rebuilds the list with them.
        dataMenu.clear();
        dataMenu.addAll(buildMenuItems(supportListItems, pointMenuItem, isHasDevice));

        adapter = new MenuAdapter(getContext(), dataMenu, menuItem -> handleMenuItemClick(menuItem));

        rvMenu.setAdapter(adapter);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
    }

    /**
     * The presenter's answer arrives asynchronously, so the guard skips the rebuild once the
     * fragment is no longer attached to an activity.
     */
    private void refreshMenuItems() {
        if (isAdded() && getActivity() != null) {
            dataMenu.clear();
            dataMenu.addAll(buildMenuItems(supportListItems, pointMenuItem, isHasDevice));
            // The whole list was rebuilt with no per-item diff, so every row is redrawn.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSupportItems(List<SupportListItem> supportListItems) {
        // The empty list from the presenter's error path also lands here and rebuilds the menu
        // without support rows.
        this.supportListItems = supportListItems;
        refreshMenuItems();
    }


    /**
     * Logout runs only from the popup's confirm callback; cancel does nothing.
     */
    public void showLogoutConfirm() {
        ConfirmPopup.show(getContext(), getString(R.string.title_confirm_logout),
                getString(R.string.log_out), new ConfirmPopup.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        logout();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful rearrange result acts; the casts assume the host activity is
        // MainActivity and throw ClassCastException otherwise.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ARRANGE_REQUEST_CODE) {
                ((MainActivity) getActivity()).selectTab(AMPTab.HOME);
                ((MainActivity) getActivity()).refreshHomeFragment();
            }
        }
    }
}
