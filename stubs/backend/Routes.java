/*
 * Stands in for the app's backend server: its endpoints, keyed by the urlparam that app.api.Api and Api2 send
 * (see Backend for the server and the store).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Backend.*;

final class Routes {

    private Routes() {
    }

    static void register() {
        // ------------------------------------------------------------ start, config, account
        route("cginfo/env/config", q -> {
            JsonObject o = db.getAsJsonObject("config").deepCopy();
            o.addProperty("returnCode", 0);
            o.addProperty("returnMsg", "ok");
            return o;
        });
        route("cginfo/env/upgrade", q -> ok("datas", where("releases", r -> str(r, "channel").equals(q.s("channel"))).stream()
                .max(Comparator.comparingInt(r -> num(r, "version_code"))).orElse(null)));
        route("cginfo/userinfo/SendSmsNew", q -> sendCode(q.need("user_phone")));
        route("cginfo/userv2/SendEmailCode", q -> sendCode(q.need("email")));
        route("cginfo/userv2/getemailcode", q -> {
            pendingPasswords.put(q.need("email").toLowerCase(Locale.ROOT), q.need("password"));
            return sendCode(q.need("email"));
        });
        route("cginfo/userv2/CheckEmail", q -> {
            checkCode(q.need("email"), q.need("code"), false);
            return ok();
        });
        route("cginfo/userinfo/LoginByCode", q -> {
            String phone = q.need("user_phone");
            checkCode(phone, q.need("code"), true);
            JsonObject u = find("users", x -> str(x, "user_phone").equals(phone));
            return login(u != null ? u : register("phone", phone, q.s("area_code"), "", ""));
        });
        route("cginfo/userinfo/LoginByUsernamePwd", q -> {
            String name = q.need("username");
            JsonObject u = find("users", x -> !name.isEmpty() && (str(x, "user_phone").equals(name) || str(x, "email").equalsIgnoreCase(name)));
            if (u == null || !str(u, "password").equals(q.s("password"))) {
                throw new Fail(3, "Wrong account or password");
            }
            return login(u);
        });
        route("cginfo/userv2/getuserphone", q -> {
            String phone = carrierPhone(q.need("AccessToken"));
            JsonObject u = find("users", x -> str(x, "user_phone").equals(phone));
            return login(u != null ? u : register("phone", phone, "86", "", ""));
        });
        route("cginfo/userv2/regbyemail", q -> {
            String email = q.need("email").toLowerCase(Locale.ROOT);
            checkCode(email, q.need("code"), true);
            JsonObject u = find("users", x -> str(x, "email").equalsIgnoreCase(email));
            if (u == null) {
                u = register("email", "", "", email, pendingPasswords.getOrDefault(email, ""));
            }
            return login(u);
        });
        route("cginfo/userinfo/LoginByThirdPartInfo", q -> {
            String field = "third_party_" + thirdParty(q.i("third_party_register_type", 0)) + "uid";
            String openId = q.need("third_party_uid");
            JsonObject u = find("users", x -> str(x, field).equals(openId));
            if (u == null) {
                u = register("third", "", "", "", "");
                u.addProperty(field, openId);
                if (!q.s("nickname").isEmpty()) {
                    u.addProperty("nickname", q.s("nickname"));
                }
            }
            return login(u);
        });
        route("cginfo/userinfo/SetBindingLoginNew", q -> {
            JsonObject me = q.me();
            String kind = thirdParty(q.i("third_party_type", 0));
            if (q.i("isbind", 1) == 1) {
                me.addProperty("third_party_" + kind + "uid", q.need("third_party_uid"));
                me.addProperty("third_party_" + kind + "nickname", q.s("nickname"));
                me.addProperty("third_party_" + kind + "portrait", q.s("head_portrait_image"));
            } else {
                me.remove("third_party_" + kind + "uid");
            }
            return ok();
        });
        route("cginfo/userv2/IsUsernameExist", q -> {
            String phone = q.s("user_phone");
            String email = q.s("email");
            boolean exist = find("users", x -> !phone.isEmpty() && str(x, "user_phone").equals(phone)
                    || !email.isEmpty() && str(x, "email").equalsIgnoreCase(email)) != null;
            return ok("datas", obj("exist", exist ? 1 : 0));
        });
        route("cginfo/userinfo/findPassword", q -> {
            String phone = q.need("phone");
            checkCode(phone, q.need("code"), true);
            need("users", "user_phone", phone).addProperty("password", q.need("password"));
            return ok();
        });
        route("cginfo/userv2/setfindpwdemailcode", q -> {
            String email = q.need("email").toLowerCase(Locale.ROOT);
            checkCode(email, q.need("code"), true);
            JsonObject u = find("users", x -> str(x, "email").equalsIgnoreCase(email));
            if (u == null) {
                throw new Fail(404, "No account with this e-mail");
            }
            u.addProperty("password", q.need("password"));
            return ok();
        });
        route("cginfo/userinfo/bindPhone", q -> {
            String phone = q.need("phone");
            checkCode(phone, q.need("code"), true);
            return bindPhone(q.me(), phone, q.s("area_code"));
        });
        route("cginfo/userv2/bindPhone1", q -> bindPhone(q.me(), carrierPhone(q.need("AccessToken")), "86"));
        route("cginfo/userv2/BindEmail", q -> {
            String email = q.need("email").toLowerCase(Locale.ROOT);
            checkCode(email, q.need("code"), true);
            if (find("users", x -> str(x, "email").equalsIgnoreCase(email) && x != q.me()) != null) {
                throw new Fail(4, "This e-mail is already bound to another account");
            }
            q.me().addProperty("email", email);
            return ok();
        });
        route("cginfo/userinfo/getuserinfobyuids", q -> {
            JsonObject u = user(ids(q.need("id")).get(0));
            if (u == null) {
                throw new Fail(404, "No such user");
            }
            return ok("data", userInfo(u, u == q.me ? sessionOf(q) : null));
        });
        route("cginfo/userinfo/updateuserinfo", q -> {
            JsonObject me = q.me();
            for (String k : new String[]{"nickname", "birthday", "province", "city", "area", "personal_profile"}) {
                if (q.p.containsKey(k)) {
                    me.addProperty(k, q.s(k));
                }
            }
            if (q.p.containsKey("gender")) {
                me.addProperty("gender", q.i("gender", 0));
            }
            return ok();
        });
        route("cginfo/userinfo/uploadportraitimage", q -> {
            q.me().addProperty("head_portrait_image", storeUpload(q));
            return ok();
        });
        route("common/opern/UploadSmallFile", q -> ok("datas", obj("path", storeUpload(q))));
        route("cginfo/userv2/gettencentsig", q -> {
            String sig = token();
            mark("vod_sig", q.uid(), sig, true);
            return ok("sig", sig);
        });
        route("home/user/indexV002", q -> {
            JsonObject u = need("users", "id", q.need("userid"));
            if (!str(u, "id").equals(q.meId())) {
                bump(u, "visits", 1);
            }
            JsonObject info = userInfo(u, null);
            info.addProperty("is_followed_by", marked("follow", q.meId(), str(u, "id")) ? 1 : 0);
            return ok("datas", obj("userinfo", info,
                    "total_count_type0", String.valueOf(where("scores", s -> str(s, "author_uid").equals(str(u, "id"))).size()),
                    "total_count_type5", String.valueOf(where("shortvideos", v -> str(v, "uid").equals(str(u, "id"))).size())));
        });
        route("home/shortvideo/getTodaySign", q -> {
            mark("sign", q.uid(), today(), true);
            return ok("datas", obj("today_is_sign", true));
        });
        route("user/center/GetTimesByVtype", q -> ok("datas", obj(q.s("vtype").isEmpty() ? "watch_opern_free" : q.s("vtype"), freeViewsLeft(q))));
        route("user/center/SetTimesByVtype", q -> {
            if (freeViewsLeft(q) <= 0) {
                throw new Fail(5, "No free views left");
            }
            mark("free_view", q.meId(), str(scoreRecord(q.need("opern_id")), "id"), true);
            return ok();
        });

        // ------------------------------------------------------------ scores, categories, search
        route("jianpu/home/ccgq", q -> {
            List<JsonObject> scores = all("scores");
            scores.sort(desc("hit_num"));
            List<JsonObject> vids = all("shortvideos");
            vids.sort(newest("created"));
            List<JsonObject> items = new ArrayList<>();
            for (int i = 0, v = 0; i < scores.size(); i++) {
                items.add(obj("vtype", "opern", "opern", score(scores.get(i)), "video", null));
                if (i % 3 == 2 && v < vids.size()) {
                    items.add(obj("vtype", "video", "video", video(vids.get(v++), q), "opern", null));
                }
            }
            return ok("datas", feedPage(items, q));
        });
        route("home/user/getHotRecommandOpenList", q -> paged2(scores(s -> true, desc("hit_num")), q));
        route("pad/opern/getOpernList", q -> {
            String cat = q.s("type_type_id");
            Comparator<JsonObject> order = q.i("newst", 0) == 1 ? newest("create_time") : desc("hit_num");
            return ok("list", slice(scores(s -> cat.isEmpty() || str(s, "category_id").equals(cat), order), q));
        });
        route("home/ccgq/getTopCategoryList", q -> ok("list", all("categories").stream().map(c -> {
            JsonObject o = c.deepCopy();
            o.add("learning_list", tree(scores(s -> str(s, "category_id").equals(str(c, "id")), desc("hit_num")).stream().limit(4).collect(Collectors.toList())));
            return o;
        }).collect(Collectors.toList())));
        route("home/ccgq/index", q -> {
            List<JsonObject> scores = scores(s -> true, desc("hit_num"));
            List<JsonObject> sections = new ArrayList<>();
            if (q.page() == 1) {
                sections.add(section("list_search", java.util.Collections.singletonList(child(obj("name", "Search scores"), "ccpiano://search/"))));
                sections.add(section("list_banner", all("banners").stream().map(b -> child(b, str(b, "jump_url"))).collect(Collectors.toList())));
                sections.add(section("list_icon", all("categories").stream().map(c -> child(obj("name", str(c, "name"), "image_address", str(c, "photo_address")),
                        "")).collect(Collectors.toList())));
                sections.add(section("list_title", java.util.Collections.singletonList(child(obj("name", "Albums"), ""))));
                sections.add(section("list_album", all("albums").stream().filter(a -> num(a, "is_privacy") == 0).map(a -> {
                    JsonObject x = album(a);
                    return child(x, str(x, "jump_url"));
                }).collect(Collectors.toList())));
                sections.add(section("list_title", java.util.Collections.singletonList(child(obj("name", "Popular scores"), ""))));
            }
            sections.add(section("list_opern", slice(scores, q).stream().map(s -> child(s, "ccpiano://detail/single/" + str(s, "id"))).collect(Collectors.toList())));
            return ok("list", sections, "next_page", q.page() < pages(scores, q) ? q.page() + 1 : 0,
                    "list_tab", all("categories").stream().map(c -> obj("id", num(c, "id"), "name", str(c, "name"))).collect(Collectors.toList()));
        });
        route("pad/detail/operninfov002", q -> {
            JsonObject s = scoreRecord(q.need("old_id"));
            bump(s, "hit_num", 1);
            return ok("list", scoreDetail(s, q));
        });
        route("home/user/getOpernListByUploader", q -> paged2(scores(s -> str(s, "author_uid").equals(q.s("userid"))
                && original(s) == (q.i("opern_origin_from", 0) == 1), newest("create_time")), q));
        route("pad/search/opern020019", q -> {
            List<JsonObject> found = scores(s -> matches(s, q.s("keywords"), "name", "second_name", "author", "keywords"), desc("hit_num"));
            JsonObject o = paged(found, q);
            o.add("recommand_keywords", tree(found.isEmpty() ? all("hotkeys").stream().map(h -> str(h, "search_key")).collect(Collectors.toList()) : null));
            return o;
        });
        route("pad/search/prompt", q -> {
            String k = q.need("keywords");
            List<String> hints = new ArrayList<>();
            for (String coll : new String[]{"scores", "artists", "albums"}) {
                for (JsonObject o : where(coll, x -> matches(x, k, "name"))) {
                    if (!hints.contains(str(o, "name"))) {
                        hints.add(str(o, "name"));
                    }
                }
            }
            return ok("list", hints.stream().limit(q.size()).collect(Collectors.toList()));
        });
        route("pad/search/getsearchhotkey2_0_13", q -> ok("list", all("hotkeys").stream().limit(q.size()).collect(Collectors.toList())));
        route("home/shortvideo/search", q -> {
            String k = q.s("keywords");
            switch (q.i("search_type", 1)) {
                case 2:
                    return paged2(where("artists", a -> matches(a, k, "name")).stream().map(Backend::artist).collect(Collectors.toList()), q);
                case 3:
                    return paged2(videos(v -> matches(v, k, "desc"), newest("created"), q), q);
                case 4:
                    return paged2(where("users", u -> matches(u, k, "nickname")).stream().map(u -> userItem(u, q)).collect(Collectors.toList()), q);
                default:
                    return paged2(where("albums", a -> visible(a, q) && matches(a, k, "name", "desc")).stream().map(Backend::album).collect(Collectors.toList()), q);
            }
        });
        route("pad/opern/getChooseListForOrder", q -> ok("list", all("choose_list")));
        route("home/shortvideo/addDownload", q -> {
            JsonObject s = scoreRecord(q.need("orginal_key"));
            String id = str(s, "id");
            if (dec(s, "sale_price") > 0 && !bought(q.meId(), id) && num(q.me(), "is_vip") != 1) {
                throw new Fail(6, "Buy this score to download it");
            }
            mark("download", q.uid(), id, true);
            return ok("datas", obj("pdf", base + "pdf/score-" + id + ".pdf"));
        });

        // ------------------------------------------------------------ favourites, follows, likes
        route("home/shortvideo/addOpernFollow", q -> {
            JsonObject s = scoreRecord(q.need("opern_id"));
            if (num(flowers(q), "rest_voted_num") <= 0) {
                throw new Fail(10, "No flowers left today");
            }
            insert("votes", obj("id", nextId(), "uid", num(q.me(), "id"), "day", today(), "time", now(), "opern_id", num(s, "id"), "to_uid", num(s, "author_uid")));
            mark("support", q.uid(), str(s, "id"), true);
            return ok("datas", flowers(q));
        });
        route("cginfo/userinfo/usercollectionlearning", q -> {
            JsonObject s = scoreRecord(q.p.containsKey("learning_id") ? q.need("learning_id") : q.need("opern_id"));
            mark("collect_opern", q.uid(), str(s, "id"), true);
            return ok("datas", obj("has_collect", 1, "has_voted_num", 0, "rest_voted_num", 0));
        });
        route("cginfo/userinfo/usercancelcollectionlearning", q -> {
            mark("collect_opern", q.uid(), str(scoreRecord(q.need("learning_id")), "id"), false);
            return ok();
        });
        route("home/user/DelOpernCollection", q -> {
            for (String id : ids(q.need("old_ids"))) {
                mark("collect_opern", q.uid(), str(scoreRecord(id), "id"), false);
            }
            return ok();
        });
        route("home/user/getOpernCollectionList", q -> paged2(collected(q.uid()), q));
        route("home/user/getCollectList", q -> {
            String uid = q.s("userid").isEmpty() ? q.uid() : q.s("userid");
            List<JsonObject> l = collected(uid);
            return ok("datas", obj("total_count", l.size(), "list", slice(l, q), "userinfo", userInfo(need("users", "id", uid), null)));
        });
        route("home/user/AddAlbumCollect", q -> collectAlbum(q, q.need("album_id"), true));
        route("home/user/DelAlbumCollect", q -> collectAlbum(q, q.need("album_id"), false));
        route("home/user/DelAlbumCollectBatch", q -> {
            for (String id : ids(q.need("ids"))) {
                collectAlbum(q, id, false);
            }
            return ok();
        });
        route("home/user/getCollectAlbumList", q -> {
            String uid = q.s("userid").isEmpty() ? q.uid() : q.s("userid");
            if (q.i("collect_type", 0) == 10002) {
                return paged2(markedBy("collect_artist", uid).stream().map(id -> artist(need("artists", "cid", id))).collect(Collectors.toList()), q);
            }
            return paged2(markedBy("collect_album", uid).stream().map(id -> album(need("albums", "cid", id))).collect(Collectors.toList()), q);
        });
        route("home/user/getCollectAlbumForAppPagev269", q -> {
            String uid = q.s("userid").isEmpty() ? q.uid() : q.s("userid");
            List<JsonObject> albums = markedBy("collect_album", uid).stream().map(id -> album(need("albums", "cid", id))).collect(Collectors.toList());
            List<JsonObject> singers = markedBy("collect_artist", uid).stream().map(id -> artist(need("artists", "cid", id))).collect(Collectors.toList());
            List<JsonObject> mine = where("albums", a -> str(a, "uid").equals(uid) && visible(a, q)).stream().map(Backend::album).collect(Collectors.toList());
            return ok("datas", obj("total_album", albums.size(), "list_album", albums, "total_singer", singers.size(), "list_singer", singers,
                    "my_album_num", mine.size(), "my_album_list", mine, "my_collect_opern_num", markedBy("collect_opern", uid).size()));
        });
        route("home/user/addOneFollow", q -> {
            String me = q.uid();
            String other = str(need("users", "id", q.need("uid_by")), "id");
            if (other.equals(me)) {
                throw new Fail(7, "You cannot follow yourself");
            }
            if (!marked("follow", me, other)) {
                mark("follow", me, other, true);
                notice(other, "extra", me, "followed you", "ccpiano://user/homepage/" + me);
            }
            return ok();
        });
        route("home/user/delOneFollow", q -> {
            mark("follow", q.uid(), q.need("uid_by"), false);
            return ok();
        });
        route("home/user/isFollowed", q -> ok("datas", obj("is_followed_by", marked("follow", q.meId(), q.need("uid_by")) ? 1 : 0)));
        route("home/user/getMyFollowList", q -> paged2(markedBy("follow", q.need("userid")).stream().map(id -> userItem(user(id), q)).collect(Collectors.toList()), q));
        route("home/user/getFollowMeList", q -> paged2(markersOf("follow", q.need("userid")).stream().map(id -> userItem(user(id), q)).collect(Collectors.toList()), q));
        route("home/shortvideo/addCommentHits pad/detail/addCommentHits", q -> hit(q, "hit_comment", str(need("comments", "id", q.need("comment_id")), "id"), true));
        route("home/shortvideo/delCommentHits pad/detail/delCommentHits", q -> hit(q, "hit_comment", q.need("comment_id"), false));
        route("home/shortvideo/addShortvideoHits", q -> hit(q, "hit_video", str(need("shortvideos", "shortvideo_id", q.need("shortvideo_id")), "shortvideo_id"), true));
        route("home/shortvideo/delShortvideoHits", q -> hit(q, "hit_video", q.need("shortvideo_id"), false));
        route("pad/detail/supportlearningorbook", q -> hit(q, "support", q.need("id"), q.i("isadd", 1) == 1));

        // ------------------------------------------------------------ comments
        route("cginfo/userinfo/usercomment", q -> {
            JsonObject c = addComment("opern", str(scoreRecord(q.need("learning_id")), "id"), q, "comment_id");
            return ok("datas", comment(c, q));
        });
        route("home/user/AddComment", q -> {
            addComment("user", str(need("users", "id", q.need("userid")), "id"), q, "comment_id");
            return ok();
        });
        route("home/user/AddAlbumComment", q -> {
            addComment(find("artists", a -> str(a, "cid").equals(q.s("theid"))) != null ? "artist" : "album",
                    q.need("theid"), q, "comment_id");
            return ok();
        });
        route("home/shortvideo/AddShortvideoComment", q -> {
            String id = str(need("shortvideos", "shortvideo_id", q.need("theid")), "shortvideo_id");
            return ok("datas", comment(addComment("shortvideo", id, q, "comment_id"), q));
        });
        route("pad/detail/getOpernDetailComment", q -> paged2(commentsOn("opern", str(scoreRecord(q.need("id")), "id"), q), q));
        route("pad/detail/getcommentlistbyid", q -> {
            List<JsonObject> l = where("comments", c -> str(c, "kind").equals("opern") && str(c, "target").equals(str(scoreRecord(q.need("id")), "id")));
            l.sort(newest("addtime"));
            return ok("list", slice(l.stream().map(Backend::popComment).collect(Collectors.toList()), q));
        });
        route("home/user/getAlbumCommentList", q -> paged2(commentsOn(find("artists", a -> str(a, "cid").equals(q.s("theid"))) != null ? "artist" : "album", q.need("theid"), q), q));
        route("home/shortvideo/getAlbumCommentList", q -> paged2(commentsOn("shortvideo", q.need("theid"), q), q));
        route("home/user/getCommentList", q -> ok("datas", obj("list", slice(commentsOn("user", q.need("uid_by"), q), q))));
        route("pad/detail/getOpernCommentReplyList home/user/getCommentInfo home/user/getAlbumCommentInfo home/shortvideo/getAlbumCommentInfo",
                Backend::commentDetail);

        // ------------------------------------------------------------ albums and artists
        route("home/user/getAlbumList", q -> {
            if (!q.s("userid").isEmpty()) {
                return paged2(where("albums", a -> str(a, "uid").equals(q.s("userid")) && visible(a, q)).stream().map(Backend::album).collect(Collectors.toList()), q);
            }
            List<JsonObject> l = where("albums", a -> num(a, "is_privacy") == 0).stream().map(Backend::album).collect(Collectors.toList());
            return ok("datas", obj("total_count", l.size(), "total_pages", pages(l, q), "title", "Albums", "list", slice(l, q)));
        });
        route("home/user/getAlbumDetail", q -> {
            JsonObject a = need("albums", "cid", q.need("id"));
            if (!visible(a, q)) {
                throw new Fail(8, "This album is private");
            }
            bump(a, "hit_num", 1);
            JsonObject u = user(str(a, "uid"));
            List<JsonObject> scores = albumScores(a);
            JsonObject d = album(a);
            d.addProperty("id", num(a, "cid"));
            d.addProperty("author_photo", str(u, "head_portrait_image"));
            d.addProperty("has_collect", marked("collect_album", q.meId(), str(a, "cid")) ? 1 : 0);
            d.addProperty("total_count_collect", markersOf("collect_album", str(a, "cid")).size());
            d.addProperty("total_count_comment", where("comments", c -> str(c, "kind").equals("album") && str(c, "target").equals(str(a, "cid"))).size());
            d.addProperty("total_count", scores.size());
            d.add("list_music_book", tree(slice(scores, q)));
            return ok("datas", d);
        });
        route("home/user/getAlbumCollectUserList", q -> paged2(markersOf("collect_album", q.need("id")).stream().map(id -> userItem(user(id), q)).collect(Collectors.toList()), q));
        route("home/user/getSongList", q -> {
            List<JsonObject> scores = q.s("album_id").isEmpty() ? collected(q.s("userid").isEmpty() ? q.uid() : q.s("userid"))
                    : albumScores(need("albums", "cid", q.s("album_id")));
            return ok("datas", obj("list", scores.stream().map(s -> obj("id", num(s, "id"), "old_id", num(s, "old_id"), "name", str(s, "name"),
                    "tonality", str(s, "tonality"), "opern_type", str(s, "opern_type"), "second_category_name", str(s, "second_name"),
                    "cover", str(s, "image_address"), "audition_urtext", str(s, "audition_urtext"))).collect(Collectors.toList())));
        });
        route("home/user/AddAlbumInfo", q -> {
            String name = q.need("name");
            JsonObject a = obj("cid", nextId(), "name", name, "uid", num(q.me(), "id"), "scores", new ArrayList<>(), "desc", "", "note", "",
                    "image_address", base + "img/album-new.png", "hit_num", 0, "is_privacy", q.i("is_privacy", 0), "is_default", 0, "create_time", now());
            insert("albums", a);
            return ok("datas", obj("id", num(a, "cid")));
        });
        route("home/user/EditAlbumInfo", q -> {
            JsonObject a = ownAlbum(q, q.need("id"));
            for (String[] k : new String[][]{{"name", "name"}, {"note", "note"}, {"note", "desc"}, {"cover_image", "image_address"}}) {
                if (!q.s(k[0]).isEmpty()) {
                    a.addProperty(k[1], q.s(k[0]));
                }
            }
            return ok();
        });
        route("home/user/DelAlbumInfo home/user/DelAlbumInfoBatch", q -> {
            for (String id : ids(q.p.containsKey("ids") ? q.need("ids") : q.need("id"))) {
                JsonObject a = ownAlbum(q, id);
                delete("albums", x -> x == a);
            }
            return ok();
        });
        route("home/user/AddAlbumOpernBatch", q -> {
            for (String id : ids(q.need("ids"))) {
                JsonArray list = ownAlbum(q, id).getAsJsonArray("scores");
                for (String s : ids(q.need("old_ids"))) {
                    JsonPrimitive sid = new JsonPrimitive(num(scoreRecord(s), "id"));
                    if (!list.contains(sid)) {
                        list.add(sid);
                    }
                }
            }
            return ok();
        });
        route("home/user/DelAlbumOpernBatch", q -> {
            JsonArray list = ownAlbum(q, q.need("id")).getAsJsonArray("scores");
            for (String s : ids(q.need("old_ids"))) {
                list.remove(new JsonPrimitive(num(scoreRecord(s), "id")));
            }
            return ok();
        });
        route("home/user/getAllSingerList", q -> {
            List<JsonObject> l = all("artists").stream().map(Backend::artist).collect(Collectors.toList());
            List<JsonObject> top = new ArrayList<>(l);
            top.sort(desc("total_opern_num"));
            return ok("datas", obj("list", l, "recommend", top.subList(0, Math.min(2, top.size()))));
        });
        route("home/user/getSingerDetail", q -> {
            JsonObject a = need("artists", "cid", q.need("id"));
            bump(a, "hit_num", 1);
            String cid = str(a, "cid");
            List<JsonObject> scores = scores(s -> str(s, "second_category_id").equals(cid), q.s("order_by").equals("new") ? newest("create_time") : desc("hit_num"));
            return ok("datas", obj("id", num(a, "cid"), "uid", 0, "hit_num", num(a, "hit_num"), "name", str(a, "name"), "author_name", str(a, "name"),
                    "note", str(a, "note"), "photo_address", str(a, "photo_address"), "create_time", "", "author_photo", str(a, "photo_address"),
                    "has_collect", marked("collect_artist", q.meId(), cid) ? 1 : 0, "total_count_collect", markersOf("collect_artist", cid).size(),
                    "total_count_comment", where("comments", c -> str(c, "kind").equals("artist") && str(c, "target").equals(cid)).size(),
                    "total_count", scores.size(), "list_music_book", slice(scores, q), "name_postfix", ""));
        });

        // ------------------------------------------------------------ short videos and topics
        route("home/shortvideo/getSquareList", q -> {
            JsonObject o = paged2(videos(v -> true, newest("created"), q), q, "square_recomend_index", "");
            List<JsonObject> topics = all("topics").stream().map(Backend::topic).collect(Collectors.toList());
            o.getAsJsonObject("datas").add("topic", obj("total_count", topics.size(), "total_pages", 1, "list", topics, "square_recomend_index", ""));
            o.getAsJsonObject("datas").add("banner", tree(all("banners").stream().map(b -> obj("image", str(b, "image_address"), "target", str(b, "target"))).collect(Collectors.toList())));
            return o;
        });
        route("home/shortvideo/getShortvideoRecommandList", q -> paged2(videos(v -> true, desc("vote_num"), q), q, "square_recomend_index", ""));
        route("home/shortvideo/getListByUid", q -> paged2(videos(v -> str(v, "uid").equals(q.s("select_uid")), newest("created"), q), q));
        route("home/shortvideo/getInfoByShortvideoId", q -> ok("datas", video(need("shortvideos", "shortvideo_id", q.need("shortvideo_id")), q)));
        route("home/shortvideo/getShortvideoListByOpernId", q -> paged2(videos(v -> str(v, "opern_id").equals(str(scoreRecord(q.need("opern_id")), "id")), newest("created"), q), q));
        route("home/shortvideo/getShortvideoSortedListByOpernId", q -> {
            JsonObject s = scoreRecord(q.need("opern_id"));
            return paged2(videos(v -> str(v, "opern_id").equals(str(s, "id")), desc("vote_num"), q), q, "opern", score(s));
        });
        route("home/shortvideo/addShortVideo", q -> {
            if (q.s("desc").isEmpty()) {
                throw new Fail(1, "Please give the video a title");
            }
            List<Integer> topics = ids(q.s("topic_ids")).stream().map(Backend::toInt).collect(Collectors.toList());
            JsonObject v = obj("shortvideo_id", nextId(), "uid", num(q.me(), "id"), "desc", q.s("desc"), "poster", q.s("image"),
                    "video_url", q.need("video_url"), "video_width", q.i("video_width", 0), "video_height", q.i("video_height", 0),
                    "poster_color_value", q.s("poster_color_value"), "opern_id", q.i("opern_id", 0), "topic_ids", topics,
                    "created", now(), "watch_num", 0, "vote_num", 0, "content_type", 1, "video_longtime", q.s("video_longtime"));
            insert("shortvideos", v);
            return ok("datas", video(v, q));
        });
        route("home/shortvideo/editShortVideo", q -> {
            JsonObject v = need("shortvideos", "shortvideo_id", q.need("shortvideo_id"));
            if (!str(v, "uid").equals(q.uid())) {
                throw new Fail(9, "Not your video");
            }
            if (q.i("delete", 0) == 1) {
                delete("shortvideos", x -> x == v);
            } else {
                v.addProperty("desc", q.s("desc"));
            }
            return ok();
        });
        route("home/shortvideo/addWatchRecord", q -> {
            bump(need("shortvideos", "shortvideo_id", q.need("shortvideo_id")), "watch_num", 1);
            return ok();
        });
        route("home/shortvideo/addShortVideoShare", q -> {
            bump(need("shortvideos", "shortvideo_id", q.need("shortvideo_id")), "share_num", 1);
            return ok();
        });
        route("home/shortvideo/getShortvideoVote", q -> ok("datas", flowers(q)));
        route("home/shortvideo/addShortvideoVote", q -> {
            JsonObject v = need("shortvideos", "shortvideo_id", q.need("shortvideo_id"));
            if (num(flowers(q), "rest_voted_num") <= 0) {
                throw new Fail(10, "No flowers left today");
            }
            insert("votes", obj("id", nextId(), "uid", num(q.me(), "id"), "day", today(), "time", now(), "shortvideo_id", num(v, "shortvideo_id"), "to_uid", num(v, "uid")));
            bump(v, "vote_num", 1);
            return ok("datas", flowers(q));
        });
        route("home/shortvideo/getPerformList", q -> {
            String month = q.s("search_months_id");
            List<JsonObject> l = where("votes", x -> str(x, "to_uid").equals(q.uid()) && (month.isEmpty() || str(x, "day").startsWith(month)));
            l.sort(newest("time"));
            return paged2(l.stream().map(x -> obj("id", num(x, "id"), "origin_desc", str(user(str(x, "uid")), "nickname") + " sent a flower",
                    "send_time", str(x, "time"), "score", 1)).collect(Collectors.toList()), q);
        });
        // The months ("yyyy-MM", as the charm page parses them) in which the user received flowers, newest first.
        route("home/shortvideo/getSearchPerformMonths", q -> ok("datas", obj("search_months", where("votes", x -> str(x, "to_uid").equals(q.uid())).stream()
                .map(x -> str(x, "day").substring(0, 7)).distinct().sorted(Comparator.reverseOrder())
                .map(m -> obj("search_months_id", m, "value", java.time.YearMonth.parse(m).format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH))))
                .collect(Collectors.toList()))));
        route("home/shortvideo/getOrbitList", q -> {
            String uid = q.need("select_uid");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : where("shortvideos", x -> str(x, "uid").equals(uid))) {
                JsonObject s = find("scores", x -> str(x, "id").equals(str(v, "opern_id")));
                JsonObject d = s == null ? new JsonObject() : scoreDetail(s, q);
                for (Map.Entry<String, JsonElement> e : video(v, q).entrySet()) {
                    d.add(e.getKey(), e.getValue());
                }
                d.addProperty("is_original", 0);
                d.addProperty("first_category_id", str(s, "category_id"));
                d.addProperty("total_count_collect", num(d, "collect_num"));
                d.addProperty("comment_number", num(d, "comment_number"));
                l.add(obj("id", num(v, "shortvideo_id"), "orbit_desc", "published a video", "orbit_time", str(v, "created"), "orbit_type", 1, "detail", d));
            }
            l.sort(newest("orbit_time"));
            return paged2(l, q);
        });
        route("home/shortvideo/getTopicList", q -> {
            int label = q.i("label", 0);
            String k = q.s("search_key");
            if (label == 3) {
                // The topic plaza's "latest" tab: every topic, the newest first.
                List<JsonObject> latest = where("topics", t -> matches(t, k, "title", "intro"));
                latest.sort(desc("topic_id"));
                return paged2(latest.stream().map(Backend::topic).collect(Collectors.toList()), q);
            }
            return paged2(where("topics", t -> (label == 0 || num(t, "label") == label) && matches(t, k, "title", "intro")).stream()
                    .map(Backend::topic).collect(Collectors.toList()), q);
        });
        route("home/shortvideo/getTopicDetail", q -> {
            JsonObject t = need("topics", "topic_id", q.need("topic_id"));
            bump(t, "watch_num", 1);
            JsonPrimitive id = new JsonPrimitive(num(t, "topic_id"));
            List<JsonObject> l = videos(v -> v.getAsJsonArray("topic_ids").contains(id), q.i("sort_type", 0) == 1 ? desc("vote_num") : newest("created"), q);
            JsonObject o = paged2(l, q);
            JsonObject d = o.getAsJsonObject("datas");
            for (Map.Entry<String, JsonElement> e : topic(t).entrySet()) {
                d.add(e.getKey(), e.getValue());
            }
            d.add("join_user_image", tree(l.stream().map(v -> str(v, "author_icon")).distinct().collect(Collectors.toList())));
            d.add("event", null);
            d.add("event_v2", competitionState(t, q));
            return o;
        });
        route("home/shortvideo/advertisement", q -> ok("datas", obj("show_advertisement", 0, "advertisement_id", "", "picpath", "", "target", "",
                "close_type", 0, "close_time", 0, "delay_time", 0)));
        route("home/shortvideo/getEventSignUp", q -> {
            JsonObject e = find("enrolments", x -> str(x, "uid").equals(q.meId()));
            return ok("datas", obj("signup_process", e == null ? 0 : num(e, "step"), "msg", e == null ? "Not signed up" : "Signed up", "target", null));
        });
        route("home/shortvideo/addsignUp", q -> {
            JsonObject e = find("enrolments", x -> str(x, "uid").equals(q.uid()));
            if (e == null) {
                e = obj("event_info_id", nextId(), "uid", num(q.me(), "id"), "event_id", q.i("event_id", 3), "step", 1);
                insert("enrolments", e);
            }
            return ok("datas", obj("event_info_id", num(e, "event_info_id")));
        });
        route("home/shortvideo/addSignupStep2", q -> {
            JsonObject e = need("enrolments", "event_info_id", q.need("event_info_id"));
            e.addProperty("step", 2);
            e.addProperty("event_song", q.s("event_song"));
            e.addProperty("team_type", q.i("team_type", 0));
            JsonObject t = all("topics").get(0);
            return ok("datas", obj("topic_id", num(t, "topic_id"), "topic_title", str(t, "title")));
        });
        // The cloud video service (Tencent VOD) that short videos and their covers are uploaded to: it takes a file
        // under a signature issued by gettencentsig and answers the file's URL.
        route("vod/upload", q -> {
            if (markersOf("vod_sig", q.need("signature")).isEmpty()) {
                throw new Fail(403, "Invalid upload signature");
            }
            return ok("url", storeUpload(q));
        });
        route("home/event/getTeamListById", q -> ok("datas", obj("list", all("teams"))));

        // ------------------------------------------------------------ notices, feedback, stats
        route("home/notice/getUnreadNoticeNum", q -> {
            String me = q.uid();
            return ok("datas", obj("comment_notice", unread(me, "comment"), "like_notice", unread(me, "extra"), "system_notice", unread(me, "system")));
        });
        route("home/notice/getSystemNotice", q -> notices(q, "system"));
        route("home/notice/getCommentNotice", q -> notices(q, "comment"));
        route("home/notice/getExtraUserNotice", q -> notices(q, "extra"));
        route("home/notice/addErrorLog", q -> {
            insert("error_logs", obj("urlparam", q.s("error_urlparam"), "desc", q.s("error_log_desc"), "extra", q.s("error_log_extra"), "time", now()));
            return ok();
        });
        route("pad/detail/setuserfeedback pad/detail/SetFeedBack", q -> {
            insert("feedback", obj("uid", q.meId(), "opern_id", q.s("open_id"), "question_id", q.s("question_id"),
                    "text", q.need("feedback_discription"), "contact", q.s("contact_information"), "time", now()));
            return ok();
        });
        route("home/web/SetStats", q -> {
            insert("stats", obj("vtype", q.s("vtype"), "uid", q.meId(), "time", now()));
            return ok();
        });

        // ------------------------------------------------------------ VIP, orders, payment, coupons, balance
        route("common/user/GetVip", q -> ok("list", obj("is_vip", num(q.me(), "is_vip"), "expire_date", str(q.me(), "vip_expire_time"))));
        route("common/vip/getCourseVipListV269", q -> ok("list", all("vips")));
        route("common/vip/getVipInfo", q -> ok("list", vipInfo(need("vips", "vip_id", q.need("vip_id")), q)));
        route("pad/order/placeOrder", q -> {
            JsonObject o;
            if (q.s("order_type").equals("opern")) {
                JsonObject s = scoreRecord(q.need("item_id"));
                if (dec(s, "sale_price") <= 0) {
                    throw new Fail(11, "This score is free");
                }
                if (bought(q.uid(), str(s, "id"))) {
                    throw new Fail(12, "Already bought");
                }
                o = placeOrder(q, 1, "opern", str(s, "id"), str(s, "name"), cover(s), dec(s, "sale_price"), q.s("extra"));
            } else {
                JsonObject r = need("recharge_options", "balance_id", q.need("balance_id"));
                o = placeOrder(q, 3, "rechange", str(r, "balance_id"), "Balance " + str(r, "balance"), "", dec(r, "money"), "");
            }
            return ok("order_id", str(o, "order_id"), "coupon_id", str(o, "coupon_id"), "spread_qrcode", "");
        });
        route("pad/order/placeOrderForVip", q -> {
            JsonObject v = need("vips", "vip_id", q.need("vip_id"));
            JsonObject o = placeOrder(q, 2, "vip", str(v, "vip_id"), str(v, "name"), str(v, "photo"), dec(v, "price"), q.s("coupon_id"));
            return ok("order_id", str(o, "order_id"), "coupon_id", str(o, "coupon_id"), "vip_info", vipInfo(v, q));
        });
        route("pad/order/getPriceByGoodsList", q -> {
            double total = 0;
            String kind = "opern";
            for (JsonElement e : JsonParser.parseString(q.need("goods")).getAsJsonArray()) {
                String id = str(e.getAsJsonObject(), "id");
                JsonObject v = find("vips", x -> str(x, "vip_id").equals(id));
                kind = v != null ? "vip" : "opern";
                total += v != null ? dec(v, "price") : dec(scoreRecord(id), "sale_price");
            }
            return ok("list", obj("order_price", String.format(Locale.ROOT, "%.2f", discounted(total, coupon(q, q.s("coupon_id"), kind)))));
        });
        route("pad/order/getPaymentTypeList", q -> ok("payment_type_list", q.s("order_type").equals("rechange") ? list(2, 3) : list(1, 2, 3)));
        route("pay/pay/payData", q -> {
            JsonObject o = ownOrder(q, q.need("order_id"));
            if (num(o, "state") == 1) {
                throw new Fail(13, "This order is already paid");
            }
            if (!q.s("coupon_id").isEmpty() && !q.s("coupon_id").equals(str(o, "coupon_id"))) {
                o.addProperty("payment", discounted(dec(o, "total_fee"), coupon(q, q.s("coupon_id"), str(o, "item_type"))));
                o.addProperty("coupon_id", q.s("coupon_id"));
            }
            int method = q.i("payment_type", 3);
            String price = String.format(Locale.ROOT, "%.2f", dec(o, "payment"));
            if (method == 1) {
                JsonObject me = q.me();
                if (dec(me, "balance") < dec(o, "payment")) {
                    throw new Fail(14, "Not enough balance");
                }
                me.addProperty("balance", Math.round((dec(me, "balance") - dec(o, "payment")) * 100) / 100.0);
                insert("recharges", obj("user_balance_id", nextId(), "uid", num(me, "id"), "amount", "-" + price, "title", "Payment",
                        "nickname", str(me, "nickname"), "info", str(o, "item_name"), "creatime", now(), "amount_color", "#c0392b"));
                settle(o);
            }
            String prepay = "wx" + str(o, "order_id");
            o.addProperty("prepayid", prepay);
            String notify = base + "?urlparam=pay/notify/notify";
            // The signing fields here are random tokens, "sign" included, not a signature computed
            // over the other fields. The orderInfo string carries no sign parameter at all. WeChat
            // Pay and Alipay both need a valid signature before they accept an app payment
            // request, so this answer can only be handled by a payment flow that does not check
            // it.
            String orderInfo = "app_id=backend&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + str(o, "order_id")
                    + "&total_amount=" + price + "&subject=" + str(o, "item_name").replace("&", " ") + "&notify_url=" + notify;
            return ok("list", obj("order_id", str(o, "order_id"), "appid", "backend", "partnerid", "backend", "prepayid", prepay,
                    "package", "Sign=WXPay", "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "noncestr", token(),
                    "sign", token(), "app_id", "backend", "charset", "utf-8", "sign_type", "RSA2", "method", "alipay.trade.app.pay",
                    "biz_content", "", "version", "1.0", "notify_url", notify, "orderInfo", orderInfo, "price", price,
                    "goods_titile", str(o, "item_name"), "payment_description", str(o, "item_name"), "invoice_number", str(o, "order_id"),
                    "usd", "USD", "pay_type", method == 2 ? 1 : method == 1001 ? 2 : method == 1 ? -1 : 0));
        });
        route("pay/notify/notify", q -> {
            String id = q.s("out_trade_no").isEmpty() ? q.need("order_id") : q.s("out_trade_no");
            if (!notifyPaid(id)) {
                throw new Fail(404, "No such order");
            }
            return ok();
        });
        route("pay/notify/PaypalReturnUrl", q -> {
            JsonObject o = ownOrder(q, q.need("order_id"));
            if (!q.need("paypal_info").contains("approved")) {
                throw new Fail(15, "PayPal payment not approved");
            }
            settle(o);
            return ok();
        });
        route("pay/pay/getOrderState", q -> {
            JsonObject o = ownOrder(q, q.need("order_id"));
            return ok("order_state", num(o, "state"), "is_first_order",
                    where("orders", x -> str(x, "uid").equals(str(o, "uid")) && num(x, "state") == 1).size() == 1 ? 1 : 0);
        });
        route("pad/order/orderList", q -> {
            // The app's order filter names a paid order 3; the store keeps paid orders as state 1.
            int state = q.i("order_state", -1) == 3 ? 1 : q.i("order_state", -1);
            List<JsonObject> l = where("orders", o -> str(o, "uid").equals(q.uid()) && (state < 0 || num(o, "state") == state));
            l.sort(newest("creatime"));
            return ok("list", slice(l.stream().map(Backend::order).collect(Collectors.toList()), q));
        });
        route("my/home/getMyPaidOpernList", q -> {
            List<JsonObject> l = where("orders", o -> str(o, "uid").equals(q.uid()) && num(o, "state") == 1 && num(o, "order_type") == 1);
            l.sort(newest("paytime"));
            return ok("list", slice(l.stream().map(Backend::order).collect(Collectors.toList()), q));
        });
        route("pad/opern/getOpernCertificate", q -> {
            JsonObject o = ownOrder(q, q.need("order_id"));
            if (num(o, "state") != 1 || num(o, "order_type") != 1) {
                throw new Fail(16, "No certificate for this order");
            }
            return ok("datas", base + "img/certificate-" + str(o, "order_id") + ".png");
        });
        route("home/user/InterfaceGetBalanceList", q -> ok("list", obj("balance_id", "", "user_balance", dec(q.me(), "balance"),
                "list_balance", all("recharge_options"))));
        route("home/user/InterfaceGetRechargeList", q -> {
            List<JsonObject> l = where("recharges", r -> str(r, "uid").equals(q.uid()));
            l.sort(newest("creatime"));
            return paged(l, q);
        });
        route("home/coupon/getMyCouponList", q -> {
            String me = q.uid();
            int state = q.i("state", -1);
            String kind = q.s("goods").isEmpty() ? "" : q.s("goods").contains("\"vtype\":\"" + str(all("vips").get(0), "vtype")) ? "vip" : "opern";
            List<JsonObject> l = where("coupons", c -> str(c, "uid").equals(me) && (state < 0 || num(c, "state") == state)
                    && (kind.isEmpty() || str(c, "vtype").equals(kind) && num(c, "state") == 0));
            l.sort(newest("created"));
            return ok("datas", obj("total_count", l.size(), "total_pages", pages(l, q), "adv_picture", "", "list", slice(l, q)));
        });
        route("home/coupon/CreateOneCouponByCode", q -> {
            String me = q.uid();
            String code = q.need("code");
            JsonObject c = find("coupon_codes", x -> str(x, "code").equalsIgnoreCase(code));
            if (c == null) {
                throw new Fail(17, "Unknown code");
            }
            if (find("coupons", x -> str(x, "uid").equals(me) && str(x, "code").equalsIgnoreCase(code)) != null) {
                throw new Fail(18, "Code already used");
            }
            JsonObject n = c.deepCopy();
            n.remove("vtype_id");
            n.addProperty("id", String.valueOf(nextId()));
            n.addProperty("uid", me);
            n.addProperty("state", 0);
            n.addProperty("state_desc", "Unused");
            n.addProperty("created", now());
            n.addProperty("expire_time", "2099-12-31 23:59:59");
            insert("coupons", n);
            return ok("datas", obj("title", str(c, "title"), "desc", str(c, "description"), "discount_desc", str(c, "discount_desc"), "vtype", num(c, "vtype_id")));
        });

        // ------------------------------------------------------------ classical: CDs, composers, works, books
        route("cd/index/getindexdata", q -> {
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            for (JsonObject c : all("cds")) {
                groups.computeIfAbsent(str(c, "list_key"), k -> new ArrayList<>()).add(cd(c));
            }
            List<JsonObject> lists = new ArrayList<>();
            groups.forEach((k, l) -> lists.add(obj("list", l, "list_key", k, "list_name", k.equals("hot") ? "Popular" : "New", "fontcolor", "#333333")));
            return ok("data", obj("cd_list", lists, "performer_list", all("composers")));
        });
        route("cd/index/morelist", q -> ok("list", slice(where("cds", c -> q.s("key").isEmpty() || str(c, "list_key").equals(q.s("key"))).stream().map(Routes::cd).collect(Collectors.toList()), q)));
        route("cd/index/getcdinfodata", q -> {
            JsonObject c = need("cds", "id", q.need("cd_id"));
            bump(c, "hit_num", 1);
            JsonObject d = cd(c);
            d.addProperty("audio_count", c.getAsJsonArray("audio").size());
            d.add("audio_list", c.get("audio"));
            return ok("data", d);
        });
        route("cd/index/hitaudio", q -> {
            for (JsonElement a : need("cds", "id", q.need("cd_id")).getAsJsonArray("audio")) {
                if (str(a.getAsJsonObject(), "id").equals(q.s("audio_id"))) {
                    bump(a.getAsJsonObject(), "hit_num", 1);
                }
            }
            return ok();
        });
        route("pad/performer/getdatalist", q -> {
            Map<String, List<JsonObject>> bySpell = new java.util.TreeMap<>();
            for (JsonObject c : all("composers")) {
                bySpell.computeIfAbsent(str(c, "first_spell"), k -> new ArrayList<>()).add(c);
            }
            List<JsonObject> l = new ArrayList<>();
            bySpell.forEach((k, v) -> l.add(obj("first_spell", k, "list", v)));
            return ok("list", l);
        });
        route("pad/performer/getperformerinfo", q -> {
            JsonObject c = need("composers", "id", q.need("id")).deepCopy();
            List<JsonObject> works = where("works", w -> str(w, "composer").equals(str(c, "id"))).stream()
                    .map(w -> obj("id", str(w, "id"), "name", str(w, "name"), "hit_num", num(w, "hit_num"), "book_num", w.getAsJsonArray("books").size(),
                            "book_id", w.getAsJsonArray("books").size() == 1 ? str(w.getAsJsonArray("books").get(0).getAsJsonObject(), "id") : ""))
                    .collect(Collectors.toList());
            c.addProperty("all_work_num", works.size());
            c.add("book_list", tree(slice(works, q)));
            return ok("list", c);
        });
        route("pad/performer/getworksdatainfo", q -> {
            JsonObject w = need("works", "id", q.need("id"));
            JsonObject c = need("composers", "id", str(w, "composer"));
            List<JsonObject> books = all("works").stream().filter(x -> x == w).flatMap(x -> bookList(x).stream()).collect(Collectors.toList());
            bump(w, "hit_num", 1);
            JsonObject d = w.deepCopy();
            d.remove("books");
            d.addProperty("performer_name", str(c, "name"));
            d.addProperty("performer_english_name", str(c, "english_name"));
            d.addProperty("book_list_count", books.size());
            d.add("book_list", tree(slice(books, q)));
            return ok("list", d);
        });
        route("pad/detail/getbookinfobyid", q -> {
            for (JsonObject w : all("works")) {
                for (JsonObject b : bookList(w)) {
                    if (str(b, "id").equals(q.s("id"))) {
                        JsonObject c = need("composers", "id", str(w, "composer"));
                        List<String> images = new ArrayList<>();
                        for (int n = 1; n <= num(b, "pages"); n++) {
                            images.add(base + "img/score-book" + str(b, "id") + "-" + n + ".png");
                        }
                        JsonObject d = b.deepCopy();
                        d.addProperty("music_book_source_file", "");
                        d.add("image_list", tree(images));
                        d.addProperty("image_num", images.size());
                        d.addProperty("work_id", str(w, "id"));
                        d.addProperty("work_name", str(w, "name"));
                        d.addProperty("work_describe", str(w, "describe"));
                        d.addProperty("performer_name", str(c, "name"));
                        d.addProperty("performer_english_name", str(c, "english_name"));
                        return ok("list", d);
                    }
                }
            }
            throw new Fail(404, "No such book");
        });
    }

    // ---------------------------------------------------------------- helpers for the routes above

    static List<Integer> list(Integer... values) {
        return java.util.Arrays.asList(values);
    }

    static JsonObject sendCode(String target) {
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        codes.put(target.toLowerCase(Locale.ROOT), code);
        return ok();
    }

    static void checkCode(String target, String code, boolean consume) {
        String key = target.toLowerCase(Locale.ROOT);
        if (!code.equals(codes.get(key))) {
            throw new Fail(2, "Wrong or expired verification code");
        }
        if (consume) {
            codes.remove(key);
        }
    }

    /** The carrier answers a one-tap token ("<carrier>.<number>.<nonce>", from the SDK stand-in) with the number it holds. */
    static String carrierPhone(String token) {
        String[] parts = token.trim().split("\\.");
        if (parts.length != 3 || !parts[1].matches("[0-9]+")) {
            throw new Fail(2, "Invalid one-tap token");
        }
        return parts[1];
    }

    static String thirdParty(int type) {
        switch (type) {
            case 1:
                return "qq";
            case 2:
                return "wx";
            case 3:
                return "wb";
            default:
                throw new Fail(1, "Unknown login type " + type);
        }
    }

    static JsonObject register(String how, String phone, String area, String email, String password) {
        int id = nextId();
        JsonObject u = obj("id", String.valueOf(id), "nickname", "User" + id, "user_phone", phone, "phone_area_code", area, "email", email,
                "password", password, "head_portrait_image", base + "img/user-" + id + ".png", "gender", 0, "birthday", "", "province", "",
                "city", "", "area", "", "personal_profile", "", "is_vip", 0, "vip_expire_time", "", "level", 1, "perform", 0, "is_yinyueren", 0,
                "register_type", how, "addtime", now(), "balance", 0);
        insert("users", u);
        notice(String.valueOf(id), "system", str(all("users").get(0), "id"), "Welcome to the piano score library.", "");
        return u;
    }

    static JsonObject login(JsonObject u) {
        String key = newSession(str(u, "id"));
        JsonObject o = ok("datas", userInfo(u, key));
        o.addProperty("PHPSESSID", key);
        return o;
    }

    static String sessionOf(Req q) {
        String t = q.p.getOrDefault("PHPSESSID", "");
        return sessions.containsKey(t) ? t : q.s("service_key");
    }

    static JsonObject bindPhone(JsonObject me, String phone, String area) {
        if (find("users", x -> str(x, "user_phone").equals(phone) && x != me) != null) {
            throw new Fail(4, "This phone number is already bound to another account");
        }
        me.addProperty("user_phone", phone);
        me.addProperty("phone_area_code", area);
        return ok();
    }

    static int freeViewsLeft(Req q) {
        return Math.max(0, 3 - markedBy("free_view", q.uid()).size());
    }

    static List<JsonObject> scores(java.util.function.Predicate<JsonObject> f, Comparator<JsonObject> order) {
        List<JsonObject> l = where("scores", f);
        l.sort(order);
        return l.stream().map(Backend::score).collect(Collectors.toList());
    }

    static List<JsonObject> collected(String uid) {
        return markedBy("collect_opern", uid).stream().map(id -> score(scoreRecord(id))).collect(Collectors.toList());
    }

    static JsonObject collectAlbum(Req q, String id, boolean on) {
        String me = q.uid();
        boolean artist = find("artists", a -> str(a, "cid").equals(id)) != null;
        if (!artist && on) {
            need("albums", "cid", id);
        }
        mark(artist ? "collect_artist" : "collect_album", me, id, on);
        return ok();
    }

    static JsonObject hit(Req q, String kind, String id, boolean on) {
        mark(kind, q.uid(), id, on);
        return ok();
    }

    static JsonObject ownAlbum(Req q, String id) {
        JsonObject a = need("albums", "cid", id);
        if (!str(a, "uid").equals(q.uid())) {
            throw new Fail(9, "Not your album");
        }
        return a;
    }

    static JsonObject ownOrder(Req q, String id) {
        JsonObject o = need("orders", "order_id", id);
        if (!str(o, "uid").equals(q.uid())) {
            throw new Fail(9, "Not your order");
        }
        return o;
    }

    static JsonObject flowers(Req q) {
        String me = q.uid();
        int used = where("votes", v -> str(v, "uid").equals(me) && str(v, "day").equals(today())).size();
        return obj("has_voted_num", used, "rest_voted_num", Math.max(0, 3 - used));
    }

    static int unread(String uid, String kind) {
        return where("notices", n -> str(n, "uid").equals(uid) && str(n, "kind").equals(kind) && num(n, "unread") == 1).size();
    }

    static JsonObject notices(Req q, String kind) {
        String me = q.uid();
        List<JsonObject> l = where("notices", n -> str(n, "uid").equals(me) && str(n, "kind").equals(kind));
        l.sort(newest("created"));
        List<JsonObject> page = slice(l, q);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : page) {
            n.addProperty("unread", 0);
            JsonObject from = user(str(n, "from_user_uid"));
            out.add(obj("id", num(n, "id"), "from_user_uid", num(n, "from_user_uid"), "from_user_nick", str(from, "nickname"),
                    "from_user_photo", str(from, "head_portrait_image"), "created", str(n, "created"), "content", str(n, "content"),
                    "msg_type", str(n, "msg_type"), "is_vip", num(from, "is_vip"), "info", obj("target", str(n, "target"), "jump_url", str(n, "jump_url"))));
        }
        return ok("datas", obj("list", out));
    }

    static JsonObject cd(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("audio");
        return o;
    }

    static List<JsonObject> bookList(JsonObject work) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement b : work.getAsJsonArray("books")) {
            l.add(b.getAsJsonObject());
        }
        return l;
    }

    /** CustomizedBean.ItemBean. */
    static JsonObject section(String type, List<JsonObject> data) {
        return obj("container_type", type, "data", data);
    }

    /** CustomizedBean.ChildBean: string fields plus the link it opens. */
    static JsonObject child(JsonObject o, String jumpUrl) {
        JsonObject c = stringValues(o);
        c.addProperty("jump_url", jumpUrl);
        return c;
    }

    static JsonObject stringValues(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                c.addProperty(e.getKey(), e.getValue().getAsString());
            }
        }
        return c;
    }

    /**
     * TopicInfoBean.event_v2 for a topic of a competition ("event_id"), as the signed-in user stands in it: 0 not
     * signed up (the topic page signs up), 1 signed up without a group (its target picks one), 2 ready to record
     * the entry (its target records it under the topic). Null for other topics.
     */
    static JsonObject competitionState(JsonObject topic, Req q) {
        if (!topic.has("event_id")) {
            return null;
        }
        JsonObject e = find("enrolments", x -> str(x, "uid").equals(q.meId()) && num(x, "event_id") == num(topic, "event_id"));
        if (e == null) {
            return obj("signup_process", 0, "msg", "Sign up", "target", null);
        }
        if (num(e, "step") < 2) {
            return obj("signup_process", 1, "msg", "Choose your group", "target", "ccpiano://competition/selectgroup/" + num(e, "event_info_id"));
        }
        return obj("signup_process", 2, "msg", "Record your entry", "target", "ccpiano://shortvideo/record?topicId=" + num(topic, "topic_id")
                + "&topicName=" + java.net.URLEncoder.encode(str(topic, "title"), java.nio.charset.StandardCharsets.UTF_8)
                + "&scoreName=" + java.net.URLEncoder.encode(str(e, "event_song"), java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The recommend feed has no end: any page index lands on one of its pages, in turn. */
    static List<JsonObject> feedPage(List<JsonObject> items, Req q) {
        int pages = Math.max(1, pages(items, q));
        int from = Math.min(items.size(), ((q.page() - 1) % pages) * q.size());
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + q.size())));
    }

}
