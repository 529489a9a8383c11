/*
 * Binds a list of strings to RecyclerView rows and passes taps and long presses on each row's
 * button to optional callbacks, along with the row's position and text. Rows are inflated from a
 * layout chosen by the caller, and that layout must contain a Button with id btnItem. The adapter
 * keeps the caller's list itself rather than a copy, so the caller must notify the adapter after
 * changing that list.
 */
package com.Mellador.bot.dialog.ShareActionDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Mellador.bot.R;

import java.util.List;

public class ButtonAdapter extends RecyclerView.Adapter<ButtonAdapter.ButtonViewHolder> {


    private List<String> data;
    private OnItemClickListener listener;
    private OnItemLongClickListener listener_long;
    private int itemLayoutResId;


    // 点击事件接口
    public interface OnItemClickListener {
        void onItemClick(int position, String item);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, String item);
    }

    /**
     * Uses dance_item_black as the row layout. Either listener may be null; that gesture is then
     * ignored, although a long press is still consumed.
     */
    public ButtonAdapter(List<String> data, OnItemClickListener listener, OnItemLongClickListener listenerLong) {
        this(data, R.layout.dance_item_black, listener, listenerLong); // 默认布局
    }

    // 构造函数
    public ButtonAdapter(List<String> data, int itemLayoutResId, OnItemClickListener listener, OnItemLongClickListener listener_long) {
        this.data = data;
        this.itemLayoutResId = itemLayoutResId; // 保存布局资源ID
        this.listener = listener;
        this.listener_long = listener_long;
    }

    @NonNull
    @Override
    public ButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so that the layout's own size params apply, and attachToRoot is
        // false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(itemLayoutResId, parent, false); // 动态加载布局
        return new ButtonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ButtonViewHolder holder, int position)  {
        String item = data.get(position);
        holder.button.setText(item);

        // 按钮点击回调
        // The listeners read the holder's current position, as inserts and removals move rows
        // without rebinding them.
        holder.button.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (listener != null && current != RecyclerView.NO_POSITION) {
                listener.onItemClick(current, data.get(current));
            }
        });

        // 按钮长按回调
        holder.button.setOnLongClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (listener_long != null && current != RecyclerView.NO_POSITION) {
                listener_long.onItemLongClick(current, data.get(current));
            }
            return true; // 返回true表示事件已消费，不再触发普通点击事件
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the backing list directly, so the list must not be null.
        return data.size();
    }

    // ViewHolder类
    static class ButtonViewHolder extends RecyclerView.ViewHolder {
        Button button;

        public ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            // If the row layout has no btnItem, button stays null and onBindViewHolder throws when
            // it sets the text.
            button = itemView.findViewById(R.id.btnItem);
        }
    }
}
