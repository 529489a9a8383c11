package com.Mellador.bot.fragment.xArm_1s;

/**
 * XARM_AI page: the xArm home page whose control image opens XArmAiControlActivity.
 */
public class XArmAiHomePageFragment extends XArmHomePageFragment {

    @Override
    protected Class<?> controlActivity() {
        return XArmAiControlActivity.class;
    }
}
