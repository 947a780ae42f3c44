/*
 * Handles the result of the game-list request for BYUghUp_ActivityAdvanture. Both outcomes first
 * dismiss the shared AdManager dialog. A 2xx response with a body puts a new GameAdapter on the
 * activity's RecyclerView. A null body or a non-2xx code shows a "Server error" toast, and
 * onFailure shows a "Check Internet" toast.
 */
package game.list;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.AdManager;

import com.nortavo.app.zp.game.AllGame.BYUghUp_ActivityAdvanture;

import java.util.ArrayList;
import java.util.List;

import network.Call;
import network.Callback;
import network.Response;

public final class GameListCallback implements Callback<List<GameItem>> {

    public final BYUghUp_ActivityAdvanture activity;

    public GameListCallback(BYUghUp_ActivityAdvanture activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<GameItem>> call, Response<List<GameItem>> response) {
        AdManager.adDialog.dismiss();
        if (response.body != null) {
            // Only 2xx responses fill the list.
            int code = response.rawResponse.code;
            // For example, code 404 lies outside 200 to 299 and falls through to the "Server
            // error" toast, as does a null body.
            if (code >= 200 && code < 300) {
                // The body is copied into an ArrayList because GameAdapter takes an ArrayList.
                ArrayList<GameItem> games = new ArrayList<>();
                for (int c = 0; c < response.body.size(); c++) {
                    games.add(response.body.get(c));
                }
                activity.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
                GameAdapter adapter = new GameAdapter(activity, games);
                // This grid manager replaces the linear one set two lines above, so the list is
                // laid out as a grid.
                activity.recyclerView.setLayoutManager(new GridLayoutManager());
                activity.recyclerView.setAdapter(adapter);
                return;
            }
        }
        Toast.makeText(activity, "Server error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Call<List<GameItem>> call, Throwable t) {
        // Dismissed here too, so the dialog does not stay open when the request fails.
        AdManager.adDialog.dismiss();
        Toast.makeText(activity, "Check Internet", Toast.LENGTH_SHORT).show();
    }


}
