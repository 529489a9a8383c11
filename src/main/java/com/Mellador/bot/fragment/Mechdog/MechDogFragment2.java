/*
 * Hosts two child fragments in R.id.fl_mechdog and shows one at a time, chosen from
 * MainActivity.dogWorkMode once the view exists. Each child is created and added under a tag on
 * its first selection and only shown after that, with the other child hidden in the same
 * transaction. The attached activity is kept in a static field when it implements ModeSelect, and
 * the field is cleared on detach.
 */
package com.Mellador.bot.fragment.Mechdog;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;

/*
* mechdog
* */
public class MechDogFragment2 extends Fragment {

    public MechDogControlFragment mechDogControlFragment;

    public MechDogFootballFragment mechDogFootballFragment;

    /**
     * Static, so it refers to the child manager of the most recently created view.
     */
    static FragmentManager fragmentManager;

    public static FragmentTransaction ft;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mechdog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentManager = getChildFragmentManager();
        // After recreation the manager holds the children it restored; they are reused, not added again.
        mechDogControlFragment = (MechDogControlFragment) fragmentManager.findFragmentByTag("control");
        mechDogFootballFragment = (MechDogFootballFragment) fragmentManager.findFragmentByTag("football");
        setTabSelection(MainActivity.dogWorkMode);
    }

    public void setTabSelection(int index) {
        // hidefragment runs first, so every child already added is hidden before the chosen one is
        // shown or added. Indexes -1 and 0 pick the control child and 1 picks the football child.
        // Any other index leaves the transaction uncommitted, so nothing changes.
        ft = fragmentManager.beginTransaction();
        hidefragment(ft);
        switch (index) {
            case -1:
            case 0:
                // A null field means no child with that tag exists yet, so it is added under the
                // tag that onViewCreated looks up.
                if (mechDogControlFragment== null){
                    mechDogControlFragment = new MechDogControlFragment();
                    ft.add(R.id.fl_mechdog,mechDogControlFragment,"control");
                }else {
                    ft.show(mechDogControlFragment);
                }
                ft.commit();
                break;
            case 1:
                if (mechDogFootballFragment == null){
                    mechDogFootballFragment = new MechDogFootballFragment();
                    ft.add(R.id.fl_mechdog,mechDogFootballFragment,"football");
                }else {
                    ft.show(mechDogFootballFragment);
                }
                ft.commit();
                break;
        }
    }

    public void hidefragment(FragmentTransaction transaction) {
        if (null != mechDogControlFragment) {
            transaction.hide(mechDogControlFragment);
        }

        if (null != mechDogFootballFragment) {
            transaction.hide(mechDogFootballFragment);
        }
    }

    public static ModeSelect mModeSelect;

    //接口回调到宿主Activity
    public interface ModeSelect{

        public void onModeSelected(int mode);
    }

    public static Handler mHandler;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only an activity implementing ModeSelect is kept; otherwise mModeSelect keeps its
        // previous value until onDetach clears it.
        if (activity instanceof ModeSelect) {
            mModeSelect = (ModeSelect) activity;
        }
    }

    @Override
    public void onDetach(){
        super.onDetach();
        mModeSelect = null;
    }

}
