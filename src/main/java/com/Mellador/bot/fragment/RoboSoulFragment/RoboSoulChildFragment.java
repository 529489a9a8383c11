package com.Mellador.bot.fragment.RoboSoulFragment;

import com.Mellador.bot.db.ShareDb.CommandDAO;
import com.Mellador.bot.db.ShareDb.CommandModel;

import java.util.List;

/**
 * A work-mode page of H5S; its user-defined buttons are the rows of one group of the "RoboSoul"
 * action table, in order.
 */
abstract class RoboSoulChildFragment extends ActionPageFragment {

    private int layout;
    private int group;

    RoboSoulChildFragment(int layout, int[] buttonIds, int[] buttonActions, int[] customIds, int group) {
        super(buttonIds, buttonActions, customIds);
        this.layout = layout;
        this.group = group;
    }

    @Override
    protected int getLayout() {
        return layout;
    }

    @Override
    protected void loadCustomButtons() {
        List<CommandModel> list = new CommandDAO(getContext(), "RoboSoul").query(group);
        for (int i = 0; i < list.size() && i < customIds.length; i++) {
            CommandModel model = list.get(i);
            setCustomButton(i, selectTitle(model.getTitle(), model.getTitleTw(), model.getTitleEn()),
                    model.getAction());
        }
    }
}
