/*
 * Keeps one eagerly created, process-wide set of AMPTab values, filled by addTabs and emptied by
 * removeTab, along with an int that profileCurrentTab's setter and getter store.
 */
package com.drarirel.amp.manager;

import com.drarirel.amp.apptype.AMPTab;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class RefreshingManager {
    private static final RefreshingManager ourInstance = new RefreshingManager();
    private Set<AMPTab> tabSet;
    private int profileCurrentTab;
    private RefreshingManager() {
        tabSet = new HashSet<>();
    }
    public static RefreshingManager getInstance() {
        return ourInstance;
    }
    public void addTabs(AMPTab... pTabs) {
        tabSet.addAll(Arrays.asList(pTabs));
    }
    public int getProfileCurrentTab() {
        return profileCurrentTab;
    }
    public Set<AMPTab> getTabSet() {
        return tabSet;
    }
    /**
     * Removes the first tab whose getValue matches. Breaking right after the removal keeps the
     * for-each iterator from throwing ConcurrentModificationException.
     */
    public void removeTab(AMPTab pTab) {
        for (AMPTab tab : tabSet) {
            if (tab.getValue() == pTab.getValue()) {
                tabSet.remove(tab);
                break;
            }
        }
    }
    public void setProfileCurrentTab(int pProfileCurrentTab) {
        this.profileCurrentTab = pProfileCurrentTab;
    }
}
