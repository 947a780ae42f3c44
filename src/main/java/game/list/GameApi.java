/*
 * Declares the single HTTP GET that returns the game list as GameItem objects, wrapped in a Call.
 */
package game.list;

import http.GetRequest;

import java.util.List;

import network.Call;

public interface GameApi {

    @GetRequest("ZIOxusCyaWlwY2Skra%28Ya2dxa3dnn3p%281A%3D%3D")
    Call<List<GameItem>> getGameList();

}
