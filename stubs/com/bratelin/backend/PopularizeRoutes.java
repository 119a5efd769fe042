/* Backend stand-in (see Backend): the member's shop and its poster: uploaded pictures, the picture a shop keeps for a
 * use (1003: the poster), the shop's details, and the QR code image of a text (zxing's encoder); and the picture host's
 * files: the uploads and the seed's pictures (plain one-colour PNGs under img/ here, a colour for each kind). */
package com.bratelin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import javax.imageio.ImageIO;

final class PopularizeRoutes {
    private PopularizeRoutes() {
    }

    static void register(Backend backend) throws java.io.IOException {
        backend.seed("popularize.json");
        // A multipart upload of one picture: it is kept under a new path.
        backend.route("POST", "/api/Common/UploadImg", call -> {
            call.member();
            String[] name = new String[1];
            byte[] file = filePart(call.body, name);
            if (file == null || file.length == 0) {
                throw new Backend.Failure("请选择图片");
            }
            if (ImageIO.read(new ByteArrayInputStream(file)) == null) {
                throw new Backend.Failure("只能上传图片");
            }
            String id = UUID.randomUUID().toString().replace("-", "");
            int dot = name[0].lastIndexOf('.');
            JsonObject upload = new JsonObject();
            upload.addProperty("fileId", id);
            upload.addProperty("filePath", "/upload/" + id + (dot < 0 ? "" : name[0].substring(dot).toLowerCase()));
            upload.addProperty("size", file.length);
            backend.state.getAsJsonArray("uploads").add(upload);
            backend.pictures.put(upload.get("filePath").getAsString(), file);
            return upload;
        });
        // The pictures of the app's picture host (ApiConfig.baseUrl): each upload, and the seed's pictures beside this file.
        Backend.Route picture = call -> {
            byte[] bytes = backend.pictures.get(call.path);
            if (bytes == null) {
                try (InputStream in = Backend.class.getResourceAsStream(call.path.substring(1))) {
                    if (in == null) {
                        throw new FileNotFoundException(call.path);
                    }
                    bytes = in.readAllBytes();
                }
            }
            return new Backend.Bytes(URLConnection.guessContentTypeFromName(call.path), bytes);
        };
        backend.route("GET", "/upload/{file}", picture);
        backend.route("GET", "/img/{kind}/{file}", picture);
        backend.route("POST", "/api/Common/SavePicture", call -> {
            JsonObject shop = shop(backend, call.member());
            JsonObject body = call.json();
            String url = AccountRoutes.text(body, "url");
            boolean uploaded = false;
            for (JsonElement element : backend.state.getAsJsonArray("uploads")) {
                uploaded |= url.equals(element.getAsJsonObject().get("filePath").getAsString());
            }
            if (!uploaded) {
                throw new Backend.Failure("图片不存在");
            }
            if (!"1003".equals(AccountRoutes.text(body, "imageType"))) {
                throw new Backend.Failure("图片类型不正确");
            }
            shop.addProperty("microShopSpreadImgUrl", url);
            return "";
        });
        backend.route("GET", "/api/Shop/GetShopDetail", call -> shop(backend, call.member()));
        // Not under /api: the PNG of the QR code of {"txt": ...}.
        backend.route("POST", "/GetQRCode/Index", call -> {
            String text = AccountRoutes.text(call.json(), "txt");
            if (text.isEmpty()) {
                throw new Backend.Failure("内容为空");
            }
            return new Backend.Bytes("image/png", qrCode(text, 8));
        });
    }

    /** The PNG of the QR code of a text, with zxing's quiet zone of four modules, each module scale pixels wide. */
    private static byte[] qrCode(String text, int scale) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
        BufferedImage image = new BufferedImage(code.getWidth() * scale, code.getHeight() * scale, BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, code.get(x / scale, y / scale) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The member's shop; a member without one has none to show. */
    static JsonObject shop(Backend backend, JsonObject member) throws Backend.Failure {
        String id = AccountRoutes.text(member, "memberShopID");
        for (JsonElement element : backend.state.getAsJsonArray("shops")) {
            if (!id.isEmpty() && id.equals(element.getAsJsonObject().get("memberShopID").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        throw new Backend.Failure("你还没有开店");
    }

    /** The content of the first part of a multipart body that carries a file, and the file's name in name[0]. */
    private static byte[] filePart(byte[] body, String[] name) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int lineEnd = text.indexOf("\r\n");
        if (!text.startsWith("--") || lineEnd < 0) {
            return null;
        }
        String boundary = text.substring(0, lineEnd);
        for (int at = 0; (at = text.indexOf(boundary + "\r\n", at)) >= 0; ) {
            int headersEnd = text.indexOf("\r\n\r\n", at);
            int next = text.indexOf("\r\n" + boundary, headersEnd);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            String headers = text.substring(at, headersEnd);
            int filename = headers.indexOf("filename=\"");
            if (filename >= 0) {
                name[0] = headers.substring(filename + 10, headers.indexOf('"', filename + 10));
                return Arrays.copyOfRange(body, headersEnd + 4, next);
            }
            at = next + 2;
        }
        return null;
    }
}
