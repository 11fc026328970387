package cn.lanvelin.goodboys.teacher.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * The navigator of the wrong-question book's three question tabs (WrongTopicAllWrongQuestionsActivity
 * registers it on its NavHostFragment and builds the tab destinations from it): a fragment navigator
 * on the activity's fragment manager and the host's container, registered under its own name so the
 * host's default fragment navigator stays as it is.
 */
@Navigator.Name("wrongTopicFragment")
public class WrongTopicNavigator extends FragmentNavigator {

    public WrongTopicNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
    }
}
