package cn.lanvelin.goodboys.teacher.util;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * The navigator of the wrong-question book's three question tabs (WrongTopicAllWrongQuestionsActivity
 * registers it on its NavHostFragment and builds the tab destinations from it): a fragment navigator
 * on the activity's fragment manager and the host's container, registered under its own name so the
 * host's default fragment navigator stays as it is. A tab is added over the shown one, which is hidden
 * (its onHiddenChanged hears it); the back stack's pop removes the tab and shows the one under it again.
 */
@Navigator.Name("wrongTopicFragment")
public class WrongTopicNavigator extends FragmentNavigator {

    private final Context context;
    private final FragmentManager manager;
    private final int containerId;

    public WrongTopicNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        Fragment shown = manager.getPrimaryNavigationFragment();
        Fragment tab = instantiateFragment(context, manager, destination.getClassName(), args);
        tab.setArguments(args);
        FragmentTransaction ft = manager.beginTransaction().add(containerId, tab).setPrimaryNavigationFragment(tab);
        if (shown != null) {
            ft.hide(shown).addToBackStack(null);
        }
        ft.setReorderingAllowed(true).commit();
        return destination;
    }

    @Override
    public boolean popBackStack() {
        if (manager.getBackStackEntryCount() == 0) {
            return false;
        }
        manager.popBackStack();
        return true;
    }
}
