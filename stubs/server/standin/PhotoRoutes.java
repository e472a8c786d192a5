package standin;

import static standin.ApiServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * Photo paths: the face check and the file upload. Uploaded files are kept in the store under
 * "uploads" ({FID, FName, FSize, data}) and served back at files/{FID}/{FName}.
 */
final class PhotoRoutes {

    static void register(ApiServer server) {
        JsonObject store = server.getStore();
        server.route("api/Sfa/CheckFace", PhotoRoutes::checkFace);
        server.route("api/Basic/APPUploads", p -> upload(server, store, p));
        server.download("files/", rest -> file(store, rest));
    }

    /**
     * A face check can't be had here: an image that decodes is passed, anything else refused.
     */
    private static JsonElement checkFace(JsonObject params) {
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(text(params, "image"));
        } catch (IllegalArgumentException e) {
            data = new byte[0];
        }
        boolean image;
        try {
            // Any bytes that decode to an image pass here, whether or not a face is in it, unlike
            // a real face check, which looks for a face in the picture. Base64 that does not
            // decode, empty data and non-image data are all refused with the same no-face message.
            image = data.length > 0 && ImageIO.read(new ByteArrayInputStream(data)) != null;
        } catch (IOException e) {
            image = false;
        }
        if (!image) {
            throw new IllegalArgumentException("未检测到人脸");
        }
        return new JsonPrimitive("识别通过");
    }

    private static JsonElement upload(ApiServer server, JsonObject store, JsonObject params) {
        if (!params.has("files") || params.getAsJsonArray("files").size() == 0) {
            throw new IllegalArgumentException("没有上传的文件");
        }
        if (!store.has("uploads")) {
            store.add("uploads", new JsonArray());
        }
        JsonArray uploads = store.getAsJsonArray("uploads");
        JsonArray result = new JsonArray();
        for (JsonElement e : params.getAsJsonArray("files")) {
            JsonObject part = e.getAsJsonObject();
            int id = uploads.size() + 1;
            String name = part.get("fileName").getAsString();
            long size = Base64.getDecoder().decode(part.get("data").getAsString()).length;
            JsonObject saved = new JsonObject();
            saved.addProperty("FID", id);
            saved.addProperty("FName", name);
            saved.addProperty("FSize", size);
            saved.add("data", part.get("data"));
            uploads.add(saved);
            JsonObject photo = new JsonObject();
            photo.addProperty("FUrl", server.getBaseUrl() + "files/" + id + "/"
                    + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"));
            photo.addProperty("FName", name);
            photo.addProperty("FSize", String.valueOf(size));
            result.add(photo);
        }
        return result;
    }

    /** "{FID}/{name}" → the stored bytes. */
    private static byte[] file(JsonObject store, String rest) {
        if (!store.has("uploads")) {
            return null;
        }
        String id = rest.split("/", 2)[0];
        for (JsonElement e : store.getAsJsonArray("uploads")) {
            JsonObject saved = e.getAsJsonObject();
            if (saved.get("FID").getAsString().equals(id)) {
                return Base64.getDecoder().decode(saved.get("data").getAsString());
            }
        }
        return null;
    }
}
