/*
 * Opens WebActivity for the tapped game, passing its URL, description and thumbnail URL as intent
 * extras.
 */
package game.list;

import android.content.Intent;
import android.view.View;

import com.nortavo.app.zp.game.AllGame.WebActivity;

public final class GameItemClickListener implements View.OnClickListener {
    public final int position;
    public final GameAdapter adapter;

    public GameItemClickListener(GameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is looked up at click time from the adapter's current list. Extra keys are
        // case-sensitive, so "v_path" and "V_Details" must be spelled exactly as the receiver
        // reads them.
        Intent intent = new Intent(adapter.context, WebActivity.class);
        intent.putExtra("v_path", adapter.games.get(position).url);
        intent.putExtra("V_Details", adapter.games.get(position).description);
        intent.putExtra("V_Image_path", adapter.games.get(position).thumbURL);
        adapter.context.startActivity(intent);
    }
}
