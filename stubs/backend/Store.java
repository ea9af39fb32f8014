// Stand-in for the app's GraphQL backend, which can't be had here: the in-memory store behind
// backend.BackendServer. It holds accounts and tokens, users, follows, blocks, videos, comments,
// chats, huddles, activities, transfers (wallet and drops), subscriptions and uploads, and does the
// work of every operation. All access goes through the store's monitor (the server executes each
// request while holding it), so tests may read it with the synchronized getters below.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Keeps most records in insertion-ordered maps keyed by generated UUID strings, except huddles,
 * which are keyed by their creator's id. Its mutating methods check their arguments, throw Failure
 * with a GraphQL error code on refusal, and otherwise change those maps in place. Effects meant
 * for other users go through addActivity and postMessage. addActivity drops the record when either
 * side has blocked the other. Both append an Event to pendingEvents, which drainEvents hands out
 * and clears, so each event reaches only one drain. Drops move through move, which debits the
 * sender and credits both balance and redeemableBalance of the receiver before recording a
 * Transfer. The package-private helpers without synchronized read the maps without locking, so a
 * caller must already hold the monitor to get a consistent view.
 */
public final class Store {

    /** A refusal that goes back to the client as a GraphQL error with this message and code. */
    public static final class Failure extends RuntimeException {
        public final String code;

        public Failure(String message, String code) {
            super(message);
            this.code = code;
        }

        public Failure(String message) {
            this(message, "BAD_REQUEST");
        }
    }

    public static final class Settings {
        public boolean hasNotify = true;
        public boolean notifyVideoComments = true;
        public boolean notifyFollows = true;
        public boolean notifyLikes = true;
        public boolean notifyMessages = true;
        public String notifyToken;
    }

    public static final class PaymentInformation {
        public Instant createdAt;
        public String firstName, lastName, email, phoneNumber, paymentMethod;
    }

    public static final class Plan {
        public String id, description, stripePriceId;
        public int amount, priceAmount;
    }

    public static final class User {
        public String id, provider, providerToken;
        public String username, displayName, photo, bio, birthdate, onboardingStep;
        public String backgroundGradient = "DEFAULT";
        public final List<String> vibes = new ArrayList<>();
        public boolean verified;
        public final Settings settings = new Settings();
        public PaymentInformation paymentInformation;
        public Plan subscription;
        public long balance, redeemableBalance;
        public Instant createdAt;
        public boolean giveawayClaimed;
        public final Set<String> followed = new LinkedHashSet<>();
        public final Set<String> blocked = new LinkedHashSet<>();
        public final Set<String> viewedVideos = new LinkedHashSet<>();
        public final Set<String> shownVideos = new LinkedHashSet<>();
    }

    public static final class Video {
        public String id, creatorId, description, url, placeholderUrl, downloadUrl;
        public Instant createdAt;
        public boolean isForSubscribersOnly;
        public int viewCount;
        public final Map<String, Instant> likes = new LinkedHashMap<>();
        public final List<String> mentions = new ArrayList<>();
        public final List<String> tags = new ArrayList<>();
    }

    public static final class Comment {
        public String id, videoId, parentId, creatorId, text;
        public Instant createdAt;
        public final Set<String> likes = new LinkedHashSet<>();
        public final List<String> mentions = new ArrayList<>();
    }

    public static final class Chat {
        public String id;
        public Instant createdAt;
        public final List<String> participants = new ArrayList<>();
        public final Map<String, Instant> archivedAt = new HashMap<>();
        public final Map<String, Instant> seenAt = new HashMap<>();
        public final List<Message> messages = new ArrayList<>();
        public boolean blocked;
    }

    public static final class Message {
        public String id, chatId, creatorId, message, transferId;
        public Instant createdAt;
    }

    public static final class Channel {
        public String id, channelType, huddleCreatorId;
        public final Map<String, String> toggles = new HashMap<>();
    }

    public static final class Member {
        public String id, userId;
        public boolean isVip, isCoCreator;
        public Instant joinedAt;
    }

    public static final class Huddle {
        public String creatorId, name, photo;
        public Instant createdAt;
        public Channel channelGA, channelVIP;
        public final Map<String, Member> members = new LinkedHashMap<>();
        public final Set<String> banned = new LinkedHashSet<>();
    }

    /** One transfer of drops; kind is its GraphQL type (UserTransfer, PlayStoreTransfer, ...). */
    public static final class Transfer {
        public String id, kind, fromUserId, toUserId;
        public long amount;
        public Instant createdAt, expireAt;
        public String referenceVideoId, purpose, chatId, giveawayId, purchaseToken;
        public String email, firstName, lastName, paymentMethod, phoneNumber;
    }

    /** One activity shown to userId; kind is its GraphQL type, type its ActivityType. */
    public static final class Activity {
        public String id, kind, type, userId, actorId, videoId, commentId, transferId, huddleCreatorId, message;
        public Instant createdAt;
        public boolean seen;
    }

    public static final class CreatorSubscription {
        public String id, subscriberId, creatorId, label;
        public Instant createdAt;
    }

    public static final class Report {
        public String id, reporterId, kind, targetId, reason;
        public Instant createdAt;
    }

    public static final class Upload {
        public String id, md5, type, contentType, url;
        public int size;
        public byte[] data;
    }

    /** What a websocket subscription may be told about: a new activity or a new chat message. */
    public record Event(Activity activity, Message message) {}

    private record Session(String userId, Instant expiresAt) {}

    static final Duration ACCESS_TOKEN_LIFETIME = Duration.ofHours(1);
    static final String GIVEAWAY_ID = "6f0c6b1e-0000-4000-8000-000000000001";
    static final long GIVEAWAY_AMOUNT = 100;
    static final long DEFAULT_PURCHASE_DROPS = 100;
    private static final Pattern MENTION = Pattern.compile("@([A-Za-z0-9_.]+)");
    private static final Pattern HASHTAG = Pattern.compile("#([A-Za-z0-9_]+)");

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> accounts = new HashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, Video> videos = new LinkedHashMap<>();
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    private final Map<String, Chat> chats = new LinkedHashMap<>();
    private final Map<String, Huddle> huddles = new LinkedHashMap<>();
    private final Map<String, Transfer> transfers = new LinkedHashMap<>();
    private final Map<String, Activity> activities = new LinkedHashMap<>();
    private final Map<String, CreatorSubscription> creatorSubscriptions = new LinkedHashMap<>();
    private final Map<String, String> checkoutSessions = new HashMap<>();
    private final List<Report> reports = new ArrayList<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private final List<Event> pendingEvents = new ArrayList<>();
    private final byte[] secret = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    String baseUrl = "http://127.0.0.1";

    // ---- reads for tests (and the resolvers) ----

    public synchronized List<User> users() { return new ArrayList<>(users.values()); }
    public synchronized User user(String id) { return users.get(id); }
    public synchronized User userByUsername(String username) {
        return users.values().stream().filter(u -> u.username.equalsIgnoreCase(username)).findFirst().orElse(null);
    }
    public synchronized List<Video> videos() { return new ArrayList<>(videos.values()); }
    public synchronized List<Comment> comments() { return new ArrayList<>(comments.values()); }
    public synchronized List<Chat> chats() { return new ArrayList<>(chats.values()); }
    public synchronized List<Huddle> huddles() { return new ArrayList<>(huddles.values()); }
    public synchronized List<Transfer> transfers() { return new ArrayList<>(transfers.values()); }
    public synchronized List<Activity> activities() { return new ArrayList<>(activities.values()); }
    public synchronized List<CreatorSubscription> creatorSubscriptions() { return new ArrayList<>(creatorSubscriptions.values()); }
    public synchronized List<Report> reports() { return new ArrayList<>(reports); }
    public synchronized List<Upload> uploads() { return new ArrayList<>(uploads.values()); }

    Video video(String id) { return videos.get(id); }
    Comment comment(String id) { return comments.get(id); }
    Chat chat(String id) { return chats.get(id); }
    Huddle huddle(String creatorId) { return huddles.get(creatorId); }
    Transfer transfer(String id) { return transfers.get(id); }
    synchronized Upload upload(String id) { return uploads.get(id); }

    synchronized List<Event> drainEvents() {
        List<Event> out = new ArrayList<>(pendingEvents);
        pendingEvents.clear();
        return out;
    }

    static String newId() { return UUID.randomUUID().toString(); }

    static Instant now() { return Instant.now().truncatedTo(ChronoUnit.MILLIS); }

    User requireUser(String id) {
        User u = id == null ? null : users.get(id);
        if (u == null) throw new Failure("User not found", "NOT_FOUND");
        return u;
    }

    Video requireVideo(String id) {
        Video v = id == null ? null : videos.get(id);
        if (v == null) throw new Failure("Video not found", "NOT_FOUND");
        return v;
    }

    Comment requireComment(String id) {
        Comment c = id == null ? null : comments.get(id);
        if (c == null) throw new Failure("Comment not found", "NOT_FOUND");
        return c;
    }

    Chat requireChat(User me, String id) {
        Chat c = id == null ? null : chats.get(id);
        if (c == null || !c.participants.contains(me.id)) throw new Failure("Chat not found", "NOT_FOUND");
        return c;
    }

    Huddle requireHuddle(String creatorId) {
        Huddle h = creatorId == null ? null : huddles.get(creatorId);
        if (h == null) throw new Failure("Huddle not found", "NOT_FOUND");
        return h;
    }

    // ---- accounts and tokens ----

    /** Finds or makes the account of a provider token; returns the user and a fresh token pair. */
    synchronized Map<String, Object> authenticate(String provider, String token) {
        if (token == null || token.isBlank()) throw new Failure("Invalid identity token", "UNAUTHENTICATED");
        String key = provider + ":" + token;
        User u = users.get(accounts.get(key));
        if (u == null) {
            u = new User();
            u.id = newId();
            u.provider = provider;
            u.providerToken = token;
            u.createdAt = now();
            u.username = "user" + u.id.substring(0, 8);
            users.put(u.id, u);
            accounts.put(key, u.id);
        }
        return Map.of("tokens", issueTokens(u.id), "user", u);
    }

    synchronized Map<String, Object> refresh(String refreshToken) {
        String userId = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (userId == null) throw new Failure("Invalid refresh token", "UNAUTHENTICATED");
        return issueTokens(userId);
    }

    private Map<String, Object> issueTokens(String userId) {
        String access = "at-" + newId();
        String refresh = "rt-" + newId();
        Instant expires = now().plus(ACCESS_TOKEN_LIFETIME);
        accessTokens.put(access, new Session(userId, expires));
        refreshTokens.put(refresh, userId);
        return Map.of("accessToken", access, "accessTokenExpiresAt", expires, "refreshToken", refresh);
    }

    /** The user an access token stands for; throws UNAUTHENTICATED when missing, unknown or expired. */
    synchronized User userForAccessToken(String accessToken) {
        if (accessToken == null || accessToken.isBlank()) throw new Failure("Not authenticated", "UNAUTHENTICATED");
        Session s = accessTokens.get(accessToken);
        if (s == null) throw new Failure("Invalid access token", "UNAUTHENTICATED");
        if (s.expiresAt.isBefore(Instant.now())) throw new Failure("Access token expired", "UNAUTHENTICATED");
        return requireUser(s.userId);
    }

    /** A JWT-shaped token naming the user, signed with this server's secret. */
    synchronized Map<String, Object> streamToken(User me) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        Instant expires = now().plus(Duration.ofHours(24));
        String header = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64.encodeToString(("{\"user_id\":\"" + me.id + "\",\"exp\":" + expires.getEpochSecond() + "}")
                .getBytes(StandardCharsets.UTF_8));
        String signature;
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(secret, "HmacSHA256"));
            signature = b64.encodeToString(mac.doFinal((header + "." + payload).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return Map.of("accessTokenExpiresAt", expires, "getstreamToken", header + "." + payload + "." + signature);
    }

    // ---- profile, settings, onboarding ----

    synchronized User updateProfile(User me, Map<String, Object> args) {
        if (args.get("username") != null) {
            String name = ((String) args.get("username")).trim();
            if (name.isEmpty()) throw new Failure("Username can't be empty");
            if (!name.matches("[A-Za-z0-9_.]{1,30}")) throw new Failure("Username may only contain letters, digits, '.' and '_'");
            User other = users.values().stream().filter(u -> u != me && u.username.equalsIgnoreCase(name)).findFirst().orElse(null);
            if (other != null) throw new Failure("Username is already taken");
            me.username = name;
        }
        if (args.containsKey("bio")) me.bio = (String) args.get("bio");
        if (args.containsKey("photo")) me.photo = (String) args.get("photo");
        if (args.containsKey("displayName")) me.displayName = (String) args.get("displayName");
        if (args.get("backgroundGradient") != null) me.backgroundGradient = (String) args.get("backgroundGradient");
        if (args.get("onboardingStep") != null) me.onboardingStep = (String) args.get("onboardingStep");
        return me;
    }

    synchronized User updateSettings(User me, Map<String, Object> args) {
        Settings s = me.settings;
        if (args.get("hasNotify") != null) s.hasNotify = (Boolean) args.get("hasNotify");
        if (args.get("notifyVideoComments") != null) s.notifyVideoComments = (Boolean) args.get("notifyVideoComments");
        if (args.get("notifyFollows") != null) s.notifyFollows = (Boolean) args.get("notifyFollows");
        if (args.get("notifyLikes") != null) s.notifyLikes = (Boolean) args.get("notifyLikes");
        if (args.get("notifyMessages") != null) s.notifyMessages = (Boolean) args.get("notifyMessages");
        if (args.containsKey("notifyToken")) s.notifyToken = (String) args.get("notifyToken");
        if (args.get("onboardingStep") != null) me.onboardingStep = (String) args.get("onboardingStep");
        return me;
    }

    synchronized User addBirthdate(User me, String birthdate) {
        try {
            java.time.LocalDate date = java.time.LocalDate.parse(birthdate);
            if (date.isAfter(java.time.LocalDate.now())) throw new Failure("Birthdate can't be in the future");
        } catch (java.time.format.DateTimeParseException e) {
            throw new Failure("Birthdate must be a date (yyyy-MM-dd)");
        }
        me.birthdate = birthdate;
        me.onboardingStep = "BIRTHDATE";
        return me;
    }

    synchronized User addPaymentInformation(User me, Map<String, Object> args) {
        PaymentInformation p = new PaymentInformation();
        p.createdAt = now();
        p.firstName = (String) args.get("firstName");
        p.lastName = (String) args.get("lastName");
        p.paymentMethod = (String) args.get("paymentMethod");
        p.email = (String) args.get("email");
        p.phoneNumber = (String) args.get("phoneNumber");
        if (p.email == null || !p.email.contains("@")) throw new Failure("Invalid email address");
        me.paymentInformation = p;
        return me;
    }

    // ---- follow, block, report ----

    synchronized User follow(User me, String userId) {
        User other = requireUser(userId);
        if (other == me) throw new Failure("You can't follow yourself");
        if (other.blocked.contains(me.id) || me.blocked.contains(other.id)) throw new Failure("You can't follow this user");
        if (me.followed.add(other.id)) {
            addActivity(other.id, "NewFollowerActivity", "NEW_FOLLOWER", me.id, a -> {});
        }
        return other;
    }

    synchronized User unfollow(User me, String userId) {
        User other = requireUser(userId);
        me.followed.remove(other.id);
        return other;
    }

    synchronized User block(User me, String userId) {
        User other = requireUser(userId);
        if (other == me) throw new Failure("You can't block yourself");
        me.blocked.add(other.id);
        me.followed.remove(other.id);
        other.followed.remove(me.id);
        return other;
    }

    synchronized User unblock(User me, String userId) {
        User other = requireUser(userId);
        me.blocked.remove(other.id);
        return other;
    }

    synchronized void report(User me, String kind, String targetId, String reason) {
        Report r = new Report();
        r.id = newId();
        r.reporterId = me.id;
        r.kind = kind;
        r.targetId = targetId;
        r.reason = reason;
        r.createdAt = now();
        reports.add(r);
    }

    boolean blockedBetween(String a, String b) {
        User ua = users.get(a), ub = users.get(b);
        return (ua != null && ua.blocked.contains(b)) || (ub != null && ub.blocked.contains(a));
    }

    List<User> followers(String userId) {
        return users.values().stream().filter(u -> u.followed.contains(userId)).collect(Collectors.toList());
    }

    List<User> followed(String userId) {
        return requireUser(userId).followed.stream().map(users::get).collect(Collectors.toList());
    }

    List<User> searchUsers(User me, String search) {
        String q = search == null ? "" : search.trim().toLowerCase(Locale.ROOT).replaceFirst("^@", "");
        return users.values().stream()
                .filter(u -> !blockedBetween(me.id, u.id))
                .filter(u -> q.isEmpty() || u.username.toLowerCase(Locale.ROOT).contains(q)
                        || (u.displayName != null && u.displayName.toLowerCase(Locale.ROOT).contains(q)))
                .sorted(Comparator.comparing(u -> u.username.toLowerCase(Locale.ROOT)))
                .collect(Collectors.toList());
    }

    static List<User> filterByName(List<User> list, String search) {
        if (search == null || search.isBlank()) return list;
        String q = search.trim().toLowerCase(Locale.ROOT);
        return list.stream().filter(u -> u.username.toLowerCase(Locale.ROOT).contains(q)
                || (u.displayName != null && u.displayName.toLowerCase(Locale.ROOT).contains(q))).collect(Collectors.toList());
    }

    boolean subscribes(String subscriberId, String creatorId) {
        return creatorSubscriptions.values().stream().anyMatch(s -> s.subscriberId.equals(subscriberId) && s.creatorId.equals(creatorId));
    }

    List<User> subscribers(String creatorId) {
        return creatorSubscriptions.values().stream().filter(s -> s.creatorId.equals(creatorId))
                .sorted(Comparator.comparing((CreatorSubscription s) -> s.createdAt).reversed())
                .map(s -> users.get(s.subscriberId)).collect(Collectors.toList());
    }

    List<CreatorSubscription> subscriptionsOf(String subscriberId) {
        return creatorSubscriptions.values().stream().filter(s -> s.subscriberId.equals(subscriberId))
                .sorted(Comparator.comparing((CreatorSubscription s) -> s.createdAt).reversed()).collect(Collectors.toList());
    }

    // ---- videos and comments ----

    private List<String> mentionedUserIds(String text, String exceptId) {
        List<String> out = new ArrayList<>();
        if (text == null) return out;
        Matcher m = MENTION.matcher(text);
        while (m.find()) {
            User u = userByUsernameUnlocked(m.group(1));
            if (u != null && !u.id.equals(exceptId) && !out.contains(u.id)) out.add(u.id);
        }
        return out;
    }

    private User userByUsernameUnlocked(String name) {
        return users.values().stream().filter(u -> u.username.equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    synchronized Video submitVideo(User me, String description, String url) {
        if (url == null || url.isBlank()) throw new Failure("Video URL is required");
        Video v = new Video();
        v.id = newId();
        v.creatorId = me.id;
        v.description = description;
        v.url = url;
        v.downloadUrl = url;
        v.placeholderUrl = url;
        v.createdAt = now();
        v.mentions.addAll(mentionedUserIds(description, me.id));
        Matcher m = HASHTAG.matcher(description == null ? "" : description);
        while (m.find()) {
            String tag = m.group(1).toLowerCase(Locale.ROOT);
            if (!v.tags.contains(tag)) v.tags.add(tag);
        }
        videos.put(v.id, v);
        // The upload is already playable here, so transcoding succeeds at once.
        addActivity(me.id, "VideoTranscodingSuccessActivity", "VIDEO_TRANSCODING_SUCCESS", me.id, a -> a.videoId = v.id);
        for (String uid : v.mentions) {
            addActivity(uid, "VideoMentionActivity", "VIDEO_MENTION", me.id, a -> a.videoId = v.id);
        }
        return v;
    }

    synchronized Video viewVideo(User me, String videoId, int progress) {
        Video v = requireVideo(videoId);
        v.viewCount++;
        me.viewedVideos.add(v.id);
        return v;
    }

    synchronized Video likeVideo(User me, String videoId) {
        Video v = requireVideo(videoId);
        if (!v.likes.containsKey(me.id)) {
            v.likes.put(me.id, now());
            if (!v.creatorId.equals(me.id)) {
                addActivity(v.creatorId, "VideoReactionActivity", "VIDEO_REACTION", me.id, a -> a.videoId = v.id);
            }
        }
        return v;
    }

    synchronized Video unlikeVideo(User me, String videoId) {
        Video v = requireVideo(videoId);
        v.likes.remove(me.id);
        return v;
    }

    synchronized Video deleteVideo(User me, String videoId) {
        Video v = requireVideo(videoId);
        if (!v.creatorId.equals(me.id)) throw new Failure("You can only delete your own videos", "FORBIDDEN");
        videos.remove(v.id);
        comments.values().removeIf(c -> c.videoId.equals(v.id));
        return v;
    }

    synchronized Video setVideoSubStatus(User me, String videoId, boolean subscribersOnly) {
        Video v = requireVideo(videoId);
        if (!v.creatorId.equals(me.id)) throw new Failure("You can only change your own videos", "FORBIDDEN");
        v.isForSubscribersOnly = subscribersOnly;
        return v;
    }

    synchronized void markVideoAsShown(User me, String videoId) {
        requireVideo(videoId);
        me.shownVideos.add(videoId);
    }

    synchronized Comment commentVideo(User me, String videoId, String text, String parentId) {
        Video v = requireVideo(videoId);
        if (text == null || text.isBlank()) throw new Failure("Comment can't be empty");
        Comment parent = null;
        if (parentId != null) {
            parent = requireComment(parentId);
            if (!parent.videoId.equals(v.id)) throw new Failure("Comment not found", "NOT_FOUND");
        }
        Comment c = new Comment();
        c.id = newId();
        c.videoId = v.id;
        c.parentId = parentId;
        c.creatorId = me.id;
        c.text = text;
        c.createdAt = now();
        c.mentions.addAll(mentionedUserIds(text, me.id));
        comments.put(c.id, c);
        Set<String> told = new LinkedHashSet<>();
        told.add(me.id);
        if (parent != null && told.add(parent.creatorId)) {
            addActivity(parent.creatorId, "CommentReplyActivity", "COMMENT_REPLY", me.id, a -> a.commentId = c.id);
        }
        if (told.add(v.creatorId)) {
            addActivity(v.creatorId, "VideoCommentActivity", "VIDEO_COMMENT", me.id, a -> a.commentId = c.id);
        }
        for (String uid : c.mentions) {
            if (told.add(uid)) addActivity(uid, "CommentMentionActivity", "COMMENT_MENTION", me.id, a -> a.commentId = c.id);
        }
        return c;
    }

    synchronized Comment likeComment(User me, String videoId, String commentId) {
        Comment c = requireComment(commentId);
        if (c.likes.add(me.id) && !c.creatorId.equals(me.id)) {
            addActivity(c.creatorId, "CommentReactionActivity", "COMMENT_REACTION", me.id, a -> a.commentId = c.id);
        }
        return c;
    }

    synchronized Comment unlikeComment(User me, String videoId, String commentId) {
        Comment c = requireComment(commentId);
        c.likes.remove(me.id);
        return c;
    }

    synchronized Comment deleteComment(User me, String videoId, String commentId) {
        Comment c = requireComment(commentId);
        Video v = videos.get(c.videoId);
        if (!c.creatorId.equals(me.id) && (v == null || !v.creatorId.equals(me.id))) {
            throw new Failure("You can't delete this comment", "FORBIDDEN");
        }
        comments.remove(c.id);
        comments.values().removeIf(r -> c.id.equals(r.parentId));
        return c;
    }

    List<Comment> commentsOf(String videoId, String parentId) {
        return comments.values().stream()
                .filter(c -> c.videoId.equals(videoId) && (parentId == null ? c.parentId == null : parentId.equals(c.parentId)))
                .sorted(Comparator.comparing((Comment c) -> c.createdAt).reversed())
                .collect(Collectors.toList());
    }

    List<Comment> repliesOf(Comment c) {
        return commentsOf(c.videoId, c.id);
    }

    private static Comparator<Video> newestFirst() {
        return Comparator.comparing((Video v) -> v.createdAt).reversed();
    }

    List<Video> videosOf(String userId) {
        return videos.values().stream().filter(v -> v.creatorId.equals(userId)).sorted(newestFirst()).collect(Collectors.toList());
    }

    List<Video> likedVideos(String userId) {
        return videos.values().stream().filter(v -> v.likes.containsKey(userId))
                .sorted(Comparator.comparing((Video v) -> v.likes.get(userId)).reversed()).collect(Collectors.toList());
    }

    List<Video> tagVideos(String tag) {
        String t = tag.toLowerCase(Locale.ROOT).replaceFirst("^#", "");
        return videos.values().stream().filter(v -> v.tags.contains(t)).sorted(newestFirst()).collect(Collectors.toList());
    }

    /** Tags whose name starts with the search text, the most used first. */
    List<String> tags(String search) {
        String q = search == null ? "" : search.toLowerCase(Locale.ROOT).replaceFirst("^#", "");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Video v : videos.values()) for (String t : v.tags) counts.merge(t, 1, Integer::sum);
        return counts.keySet().stream().filter(t -> t.startsWith(q))
                .sorted(Comparator.comparing((String t) -> -counts.get(t)).thenComparing(t -> t)).collect(Collectors.toList());
    }

    /** The channel feed: everyone's videos but blocked creators', not yet shown ones first. */
    List<Video> channelFeed(User me, List<String> tags) {
        List<String> wanted = tags == null ? List.of() : tags.stream().map(t -> t.toLowerCase(Locale.ROOT).replaceFirst("^#", "")).toList();
        List<Video> list = videos.values().stream()
                .filter(v -> !blockedBetween(me.id, v.creatorId))
                .filter(v -> wanted.isEmpty() || v.tags.stream().anyMatch(wanted::contains))
                .sorted(newestFirst()).collect(Collectors.toList());
        List<Video> out = new ArrayList<>();
        list.stream().filter(v -> !me.shownVideos.contains(v.id)).forEach(out::add);
        list.stream().filter(v -> me.shownVideos.contains(v.id)).forEach(out::add);
        return out;
    }

    /** Of each creator I follow or subscribe to, the newest video I haven't watched yet. */
    List<Video> creatorsNewVideos(User me) {
        Set<String> creators = new LinkedHashSet<>();
        return videos.values().stream()
                .filter(v -> !v.creatorId.equals(me.id))
                .filter(v -> me.followed.contains(v.creatorId) || subscribes(me.id, v.creatorId))
                .filter(v -> !me.viewedVideos.contains(v.id))
                .sorted(newestFirst()).filter(v -> creators.add(v.creatorId)).collect(Collectors.toList());
    }

    List<Video> userNewVideos(User me, String creatorId, boolean replay) {
        requireUser(creatorId);
        return videosOf(creatorId).stream().filter(v -> replay || !me.viewedVideos.contains(v.id)).collect(Collectors.toList());
    }

    int newVideoCount(User viewer, String creatorId) {
        if (viewer == null) return 0;
        return (int) videos.values().stream().filter(v -> v.creatorId.equals(creatorId) && !viewer.viewedVideos.contains(v.id)).count();
    }

    String feedSource(User viewer, Video v) {
        if (viewer == null || v.creatorId.equals(viewer.id)) return "NEW";
        User creator = users.get(v.creatorId);
        if (subscribes(viewer.id, v.creatorId)) return "SUBSCRIBED";
        boolean follows = viewer.followed.contains(v.creatorId);
        if (follows && creator != null && creator.followed.contains(viewer.id)) return "MUTUAL_FOLLOW";
        if (follows) return "FOLLOW";
        return "NEW";
    }

    // ---- chats and messages ----

    synchronized Chat createChat(User me, String userId) {
        User other = requireUser(userId);
        if (other == me) throw new Failure("You can't chat with yourself");
        if (blockedBetween(me.id, other.id)) throw new Failure("You can't chat with this user");
        return chatBetween(me.id, other.id);
    }

    private Chat chatBetween(String a, String b) {
        for (Chat c : chats.values()) {
            if (c.participants.size() == 2 && c.participants.contains(a) && c.participants.contains(b)) return c;
        }
        Chat c = new Chat();
        c.id = newId();
        c.createdAt = now();
        c.participants.add(a);
        c.participants.add(b);
        chats.put(c.id, c);
        return c;
    }

    synchronized Message sendMessage(User me, String chatId, String text) {
        Chat c = requireChat(me, chatId);
        if (text == null || text.isBlank()) throw new Failure("Message can't be empty");
        return postMessage(me, c, text, null);
    }

    private Message postMessage(User me, Chat c, String text, String transferId) {
        if (c.blocked || c.participants.stream().anyMatch(p -> !p.equals(me.id) && blockedBetween(me.id, p))) {
            throw new Failure("This chat is blocked", "FORBIDDEN");
        }
        Message m = new Message();
        m.id = newId();
        m.chatId = c.id;
        m.creatorId = me.id;
        m.message = text == null ? "" : text;
        m.transferId = transferId;
        m.createdAt = now();
        c.messages.add(m);
        c.seenAt.put(me.id, m.createdAt);
        pendingEvents.add(new Event(null, m));
        return m;
    }

    synchronized Chat archiveChat(User me, String chatId, boolean archive) {
        Chat c = requireChat(me, chatId);
        if (archive) c.archivedAt.put(me.id, now());
        else c.archivedAt.remove(me.id);
        return c;
    }

    synchronized Chat blockChat(User me, String chatId) {
        Chat c = requireChat(me, chatId);
        c.blocked = true;
        for (String p : c.participants) if (!p.equals(me.id)) block(me, p);
        return c;
    }

    synchronized Chat markMessagesAsSeen(User me, String chatId) {
        Chat c = requireChat(me, chatId);
        c.seenAt.put(me.id, now());
        return c;
    }

    int unseenMessages(User viewer, Chat c) {
        if (viewer == null) return 0;
        Instant seen = c.seenAt.get(viewer.id);
        return (int) c.messages.stream().filter(m -> !m.creatorId.equals(viewer.id) && (seen == null || m.createdAt.isAfter(seen))).count();
    }

    List<Chat> chatsOf(User me) {
        return chats.values().stream().filter(c -> c.participants.contains(me.id) && !c.archivedAt.containsKey(me.id))
                .sorted(Comparator.comparing((Chat c) -> c.messages.isEmpty() ? c.createdAt : c.messages.get(c.messages.size() - 1).createdAt).reversed())
                .collect(Collectors.toList());
    }

    static List<Message> newestMessagesFirst(Chat c) {
        List<Message> list = new ArrayList<>(c.messages);
        java.util.Collections.reverse(list);
        return list;
    }

    // ---- huddles ----

    synchronized Huddle createMyHuddle(User me) {
        Huddle h = huddles.get(me.id);
        if (h != null) return h;
        h = new Huddle();
        h.creatorId = me.id;
        h.name = (me.displayName != null ? me.displayName : me.username) + "'s huddle";
        h.photo = me.photo != null ? me.photo : baseUrl + "/huddle/" + me.id + "/photo";
        h.createdAt = now();
        h.channelGA = channel(me.id, "GA");
        h.channelVIP = channel(me.id, "VIP");
        huddles.put(me.id, h);
        return h;
    }

    private static Channel channel(String creatorId, String type) {
        Channel c = new Channel();
        c.id = newId();
        c.channelType = type;
        c.huddleCreatorId = creatorId;
        return c;
    }

    synchronized Huddle editHuddle(User me, String name, String photo, boolean setName, boolean setPhoto) {
        Huddle h = requireHuddle(me.id);
        if (setName && name != null) {
            if (name.isBlank()) throw new Failure("Huddle name can't be empty");
            h.name = name;
        }
        if (setPhoto && photo != null) h.photo = photo;
        return h;
    }

    synchronized void deleteHuddle(User me) {
        if (huddles.remove(me.id) == null) throw new Failure("Huddle not found", "NOT_FOUND");
    }

    synchronized void joinHuddle(User me, String creatorId) {
        Huddle h = requireHuddle(creatorId);
        if (h.banned.contains(me.id)) throw new Failure("You are banned from this huddle", "FORBIDDEN");
        if (blockedBetween(me.id, creatorId)) throw new Failure("You can't join this huddle", "FORBIDDEN");
        if (!h.members.containsKey(me.id)) {
            Member m = new Member();
            m.id = newId();
            m.userId = me.id;
            m.joinedAt = now();
            h.members.put(me.id, m);
        }
    }

    synchronized void leaveHuddle(User me, String creatorId) {
        Huddle h = requireHuddle(creatorId);
        if (h.members.remove(me.id) == null) throw new Failure("You are not a member of this huddle");
    }

    private Member requireMember(Huddle h, String userId) {
        Member m = userId == null ? null : h.members.get(userId);
        if (m == null) throw new Failure("User is not a member of this huddle", "NOT_FOUND");
        return m;
    }

    synchronized void markMember(User me, String userId, boolean vip, boolean value) {
        Huddle h = requireHuddle(me.id);
        Member m = requireMember(h, userId);
        if (vip) m.isVip = value;
        else m.isCoCreator = value;
    }

    private boolean canModerate(User me, Huddle h) {
        Member m = h.members.get(me.id);
        return h.creatorId.equals(me.id) || (m != null && m.isCoCreator);
    }

    synchronized void ban(User me, String creatorId, String userId) {
        Huddle h = requireHuddle(creatorId);
        if (!canModerate(me, h)) throw new Failure("Only the huddle's creator or co-hosts can ban", "FORBIDDEN");
        requireUser(userId);
        if (userId.equals(h.creatorId)) throw new Failure("The creator can't be banned", "FORBIDDEN");
        h.members.remove(userId);
        h.banned.add(userId);
    }

    synchronized void unban(User me, String creatorId, String userId) {
        Huddle h = requireHuddle(creatorId);
        if (!canModerate(me, h)) throw new Failure("Only the huddle's creator or co-hosts can unban", "FORBIDDEN");
        if (!h.banned.remove(userId)) throw new Failure("User is not banned", "NOT_FOUND");
    }

    Channel channelById(String channelId) {
        for (Huddle h : huddles.values()) {
            if (h.channelGA.id.equals(channelId)) return h.channelGA;
            if (h.channelVIP.id.equals(channelId)) return h.channelVIP;
        }
        throw new Failure("Channel not found", "NOT_FOUND");
    }

    synchronized Map<String, Object> toggleChannel(User me, String channelId, String toggle) {
        Channel c = channelById(channelId);
        c.toggles.put(me.id, toggle);
        return Map.of("notifyChannelSetting", toggle);
    }

    static String toggleOf(User viewer, Channel c) {
        return viewer == null ? "ALL" : c.toggles.getOrDefault(viewer.id, "ALL");
    }

    synchronized void sendChannelDrops(User me, String channelId, long amount) {
        Channel c = channelById(channelId);
        Huddle h = requireHuddle(c.huddleCreatorId);
        if (h.creatorId.equals(me.id)) throw new Failure("You can't send drops to yourself");
        Transfer t = move(me, requireUser(h.creatorId), amount, "UserTransfer");
        t.purpose = "HUDDLE_" + c.channelType;
        addActivity(h.creatorId, "ReceivedHuddleMessageDropsFromUserActivity", "RECEIVED_HUDDLE_MESSAGE_DROPS_FROM_USER", me.id, a -> {
            a.transferId = t.id;
            a.huddleCreatorId = h.creatorId;
        });
    }

    List<Huddle> myHuddles(User me) {
        return huddles.values().stream().filter(h -> h.members.containsKey(me.id))
                .sorted(Comparator.comparing((Huddle h) -> h.createdAt))
                .collect(Collectors.toList());
    }

    // ---- wallet ----

    private Transfer move(User from, User to, long amount, String kind) {
        if (amount <= 0) throw new Failure("Amount must be positive");
        if (from.balance < amount) throw new Failure("Insufficient balance", "INSUFFICIENT_FUNDS");
        from.balance -= amount;
        to.balance += amount;
        to.redeemableBalance += amount;
        Transfer t = newTransfer(kind, amount);
        t.fromUserId = from.id;
        t.toUserId = to.id;
        return t;
    }

    private Transfer newTransfer(String kind, long amount) {
        Transfer t = new Transfer();
        t.id = newId();
        t.kind = kind;
        t.amount = amount;
        t.createdAt = now();
        transfers.put(t.id, t);
        return t;
    }

    synchronized Transfer transferFunds(User me, String toId, long amount, String referenceVideoId, String message, String purpose) {
        User to = requireUser(toId);
        if (to == me) throw new Failure("You can't send drops to yourself");
        if (blockedBetween(me.id, to.id)) throw new Failure("You can't send drops to this user", "FORBIDDEN");
        if (referenceVideoId != null) requireVideo(referenceVideoId);
        Transfer t = move(me, to, amount, "UserTransfer");
        t.referenceVideoId = referenceVideoId;
        t.purpose = purpose;
        Chat chat = chatBetween(me.id, to.id);
        t.chatId = chat.id;
        postMessage(me, chat, message, t.id);
        boolean fanMail = purpose != null || (message != null && !message.isBlank());
        addActivity(to.id, fanMail ? "ReceivedSyroRelFromUserActivity" : "ReceivedDropsFromUserActivity",
                fanMail ? "RECEIVED_SYROREL_FROM_USER" : "RECEIVED_DROPS_FROM_USER", me.id, a -> a.transferId = t.id);
        return t;
    }

    /** Adds the drops of a Play Store purchase once per purchase token (a repeat returns the first transfer). */
    synchronized Transfer validatePurchase(User me, String orderId, String productId, String purchaseToken) {
        if (purchaseToken == null || purchaseToken.isBlank()) throw new Failure("Invalid purchase token");
        for (Transfer t : transfers.values()) {
            if (purchaseToken.equals(t.purchaseToken)) {
                if (!me.id.equals(t.toUserId)) throw new Failure("Purchase belongs to another account", "FORBIDDEN");
                return t;
            }
        }
        Matcher m = Pattern.compile("(\\d+)").matcher(productId == null ? "" : productId);
        long amount = m.find() ? Long.parseLong(m.group(1)) : DEFAULT_PURCHASE_DROPS;
        Transfer t = newTransfer("PlayStoreTransfer", amount);
        t.toUserId = me.id;
        t.purchaseToken = purchaseToken;
        me.balance += amount;
        return t;
    }

    synchronized Transfer claimGiveaway(User me) {
        if (me.giveawayClaimed) throw new Failure("Giveaway already claimed");
        me.giveawayClaimed = true;
        Transfer t = newTransfer("GiveawayTransfer", GIVEAWAY_AMOUNT);
        t.toUserId = me.id;
        t.giveawayId = GIVEAWAY_ID;
        t.expireAt = t.createdAt.plus(Duration.ofDays(7));
        me.balance += GIVEAWAY_AMOUNT;
        addActivity(me.id, "GiveawaySettlementActivity", "GIVEAWAY_SETTLEMENT", null, a -> a.transferId = t.id);
        return t;
    }

    synchronized Transfer claimCashOut(User me) {
        PaymentInformation p = me.paymentInformation;
        if (p == null) throw new Failure("Add your payout information first");
        if (me.redeemableBalance <= 0) throw new Failure("Nothing to cash out");
        long amount = Math.min(me.redeemableBalance, me.balance);
        if (amount <= 0) throw new Failure("Nothing to cash out");
        Transfer t = newTransfer("CashOutTransfer", amount);
        t.fromUserId = me.id;
        t.email = p.email;
        t.firstName = p.firstName;
        t.lastName = p.lastName;
        t.paymentMethod = p.paymentMethod;
        t.phoneNumber = p.phoneNumber;
        me.balance -= amount;
        me.redeemableBalance = 0;
        return t;
    }

    List<Transfer> transfersOf(User me) {
        return transfers.values().stream().filter(t -> me.id.equals(t.fromUserId) || me.id.equals(t.toUserId))
                .sorted(Comparator.comparing((Transfer t) -> t.createdAt).reversed()).collect(Collectors.toList());
    }

    /** Fans by drops sent to me in the period, the biggest first: [user, score] pairs. */
    List<Map.Entry<User, Integer>> fans(User me, String period) {
        Instant since = switch (period) {
            case "LAST_WEEK" -> Instant.now().minus(Duration.ofDays(7));
            case "LAST_MONTH" -> Instant.now().minus(Duration.ofDays(30));
            default -> Instant.EPOCH;
        };
        Map<String, Integer> scores = new LinkedHashMap<>();
        for (Transfer t : transfers.values()) {
            if ("UserTransfer".equals(t.kind) && me.id.equals(t.toUserId) && t.fromUserId != null && t.createdAt.isAfter(since)) {
                scores.merge(t.fromUserId, (int) t.amount, Integer::sum);
            }
        }
        return scores.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .map(e -> Map.entry(users.get(e.getKey()), e.getValue())).collect(Collectors.toList());
    }

    // ---- subscription plans ----

    synchronized Plan createPlan(User me, int amount, String description) {
        if (amount <= 0) throw new Failure("Amount must be positive");
        Plan p = new Plan();
        p.id = newId();
        p.amount = amount;
        p.priceAmount = amount;
        p.description = description;
        p.stripePriceId = "price_" + p.id.replace("-", "");
        me.subscription = p;
        return p;
    }

    synchronized String checkoutSession(User me, String stripePriceId) {
        User creator = users.values().stream()
                .filter(u -> u.subscription != null && u.subscription.stripePriceId.equals(stripePriceId)).findFirst()
                .orElseThrow(() -> new Failure("Price not found", "NOT_FOUND"));
        if (creator == me) throw new Failure("You can't subscribe to yourself");
        String session = "cs_" + newId().replace("-", "");
        checkoutSessions.put(session, me.id + " " + creator.id);
        return baseUrl + "/checkout/" + session;
    }

    /** Whether a checkout session was opened and is still unpaid. */
    synchronized boolean checkoutOpen(String session) {
        return checkoutSessions.containsKey(session);
    }

    // ---- activities ----

    private void addActivity(String userId, String kind, String type, String actorId, java.util.function.Consumer<Activity> fill) {
        if (actorId != null && blockedBetween(userId, actorId)) return;
        Activity a = new Activity();
        a.id = newId();
        a.kind = kind;
        a.type = type;
        a.userId = userId;
        a.actorId = actorId;
        a.createdAt = now();
        fill.accept(a);
        activities.put(a.id, a);
        pendingEvents.add(new Event(a, null));
    }

    /** Whether everything an activity points at still exists (deleted videos, comments and huddles drop theirs). */
    boolean isLive(Activity a) {
        return (a.videoId == null || videos.containsKey(a.videoId)) && (a.commentId == null || comments.containsKey(a.commentId))
                && (a.huddleCreatorId == null || huddles.containsKey(a.huddleCreatorId));
    }

    List<Activity> activitiesOf(User me) {
        List<Activity> list = activities.values().stream().filter(a -> a.userId.equals(me.id) && isLive(a)).collect(Collectors.toList());
        java.util.Collections.reverse(list);
        return list;
    }

    int unseenActivities(User me) {
        return (int) activities.values().stream().filter(a -> a.userId.equals(me.id) && !a.seen && isLive(a)).count();
    }

    synchronized void markActivitiesAsSeen(User me) {
        activities.values().stream().filter(a -> a.userId.equals(me.id)).forEach(a -> a.seen = true);
    }

    // ---- uploads ----

    synchronized String uploadUrl(User me, String md5, int size, String type) {
        if (size <= 0) throw new Failure("File size must be positive");
        Upload u = new Upload();
        u.id = newId();
        u.md5 = md5;
        u.size = size;
        u.type = type;
        u.url = baseUrl + "/upload/" + u.id + ("VIDEO".equals(type) ? ".mp4" : ".jpg");
        uploads.put(u.id, u);
        return u.url;
    }

    /** Stores the bytes PUT to an upload URL; returns an HTTP status. */
    synchronized int receiveUpload(String id, byte[] data, String contentMd5, String contentType) {
        Upload u = uploads.get(id);
        if (u == null) return 404;
        String md5 = md5(data);
        if (contentMd5 != null && !contentMd5.trim().equals(md5)) return 400;
        if (u.md5 != null && !u.md5.trim().equals(md5)) return 400;
        u.data = data;
        u.contentType = contentType;
        return 200;
    }

    static String md5(byte[] data) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
