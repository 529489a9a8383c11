package com.Mellador.bot.fragment.RoboSoulFragment;

import com.Mellador.bot.R;

/**
 * H5S fight mode: the boxing buttons and fall run action groups 9..17; undefine1..2 are the
 * action table's group 3.
 */
public class RoboSoulFragmentFight extends RoboSoulChildFragment {

    public static boolean data_reset3 = false;

    public RoboSoulFragmentFight() {
        super(R.layout.fragment_robosoul_fight,
                new int[]{R.id.forward_box, R.id.left_box, R.id.right_box, R.id.left_hook,
                        R.id.right_hook, R.id.squat_box, R.id.jinggang_box, R.id.yongchun_box,
                        R.id.fall_btn},
                new int[]{9, 10, 11, 12, 13, 14, 15, 16, 17},
                new int[]{R.id.undefine1, R.id.undefine2}, 3);
    }

    @Override
    protected boolean takeResetFlag() {
        boolean reset = data_reset3;
        data_reset3 = false;
        return reset;
    }
}
