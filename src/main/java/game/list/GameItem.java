/*
 * Holds one game as parsed by Gson, each field filled from the JSON key in its SerializedName; any
 * key missing from the response leaves its field null.
 */
package game.list;

import com.google.gson.annotations.SerializedName;

public final class GameItem {

    @SerializedName("gname")
    public String gameName;

    @SerializedName("thumbnail")
    public String thumbURL;

    @SerializedName("gID")
    public String gameID;

    @SerializedName("gUrl")
    public String url;

    @SerializedName("category")
    public String category;

    @SerializedName("gDesc")
    public String description;



}
