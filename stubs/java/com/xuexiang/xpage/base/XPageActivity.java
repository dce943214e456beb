/**
 * Stand-in for XPage's page activity: openPage shows a page fragment in the activity's content area (a page opened
 * over another page goes on the back stack, so Back returns to it); openNewPage opens a page on top of whatever the
 * activity shows, on the back stack.
 */
package com.xuexiang.xpage.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class XPageActivity extends AppCompatActivity {

    public void openPage(Class<? extends Fragment> clazz, Bundle args) {
        showPage(clazz, args, getSupportFragmentManager().findFragmentById(android.R.id.content) != null);
    }

    public void openNewPage(Class<? extends Fragment> clazz) {
        showPage(clazz, null, true);
    }

    private void showPage(Class<? extends Fragment> clazz, Bundle args, boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment page = fm.getFragmentFactory().instantiate(getClassLoader(), clazz.getName());
        page.setArguments(args != null ? args : new Bundle());
        FragmentTransaction tx = fm.beginTransaction().add(android.R.id.content, page, clazz.getName());
        if (addToBackStack) {
            tx.addToBackStack(clazz.getName());
        }
        tx.commit();
    }
}
