/*
 * Shows GameItem objects in a RecyclerView, one inflated game_list_item row per item, with the
 * game name as text and the thumbnail URL loaded into the image by Glide. Each bind attaches a
 * GameItemClickListener holding this adapter and the row position; it reads the games and context
 * fields only when tapped.
 */
package game.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortavo.app.zp.game.AllGame.BYUghUp_ActivityAdvanture;
import com.nortavo.app.zp.game.R;

import java.util.ArrayList;
import java.util.List;

public final class GameAdapter extends RecyclerView.Adapter {

    public List<GameItem> games;
    public Context context;

    public GameAdapter(BYUghUp_ActivityAdvanture activity, ArrayList<GameItem> data) {
        games = data;
        context = activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GameViewHolder viewHolder = (GameViewHolder) holder;

        // position must be a valid index into games, which holds while getItemCount reflects the
        // current list.
        viewHolder.title.setText(games.get(position).gameName);
        Glide.with(context)
                .load(games.get(position).thumbURL)
                .i()
                .e()
                .into(viewHolder.image);

        // A new listener is made on each bind, so a recycled row carries the position it was last
        // bound to.
        viewHolder.container.setOnClickListener(new GameItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // row's layout params resolve against it.
        View view = inflater.inflate(R.layout.game_list_item, parent, false);
        return new GameViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return games.size();
    }

    public final class GameViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView image;
        public LinearLayout container;


        public GameViewHolder(View itemView) {
            super(itemView);
            // All three ids must exist in game_list_item, or the fields are null and binding
            // fails.
            title = itemView.findViewById(R.id.newstitle);
            image = itemView.findViewById(R.id.imageView);
            container = itemView.findViewById(R.id.mainlog);
        }

    }
}
