package com.Mellador.bot.fragment.RoboSoulFragment;

import com.Mellador.bot.R;

/**
 * H5S football mode: left/right kick and pass run action groups 9..12; selfdefine1..4 are the
 * action table's group 2.
 */
public class RoboSoulFragmentFootBall extends RoboSoulChildFragment {

    public static boolean data_reset2 = false;

    public RoboSoulFragmentFootBall() {
        super(R.layout.fragment_robosoul_foot_ball,
                new int[]{R.id.left_kick, R.id.right_kick, R.id.left_pass, R.id.right_pass},
                new int[]{9, 10, 11, 12},
                new int[]{R.id.selfdefine1, R.id.selfdefine2, R.id.selfdefine3, R.id.selfdefine4}, 2);
    }

    @Override
    protected boolean takeResetFlag() {
        boolean reset = data_reset2;
        data_reset2 = false;
        return reset;
    }
}
