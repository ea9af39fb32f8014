// Stand-in for the app's GraphQL backend, which can't be had here: binds the schema
// (backend/schema.graphqls) to the in-memory Store with graphql-java. Every field that is not a
// plain property of a store object is computed here for the signed-in viewer.
package backend;

import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.BooleanValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

final class Api {

    /** Per-request state: the bearer token (its user is looked up on first use) and, for a push, the event. */
    static final class Ctx {
        final Store store;
        final String token;
        final Store.Event event;
        private Store.User me;

        Ctx(Store store, String token, Store.Event event, Store.User me) {
            this.store = store;
            this.token = token;
            this.event = event;
            this.me = me;
        }

        Store.User me() {
            if (me == null) me = store.userForAccessToken(token);
            return me;
        }

        Store.User viewer() {
            try {
                return me();
            } catch (Store.Failure f) {
                return null;
            }
        }
    }

    static final int DEFAULT_PAGE = 50;

    private final Store store;

    Api(Store store) {
        this.store = store;
    }

    static Ctx ctx(DataFetchingEnvironment env) {
        return env.getGraphQlContext().get("ctx");
    }

    static Store.User me(DataFetchingEnvironment env) {
        return ctx(env).me();
    }

    static Store.User viewer(DataFetchingEnvironment env) {
        return ctx(env).viewer();
    }

    static String str(DataFetchingEnvironment env, String name) {
        Object v = env.getArgument(name);
        return v == null ? null : v.toString();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static final Map<String, Object> OK = map("status", "OK");

    /** A relay connection over the whole list, paged with first/after (and last/before) by item cursor. */
    static <T> Map<String, Object> page(List<T> all, Function<T, String> cursorOf, Map<String, Object> args) {
        Integer first = (Integer) args.get("first");
        Integer last = (Integer) args.get("last");
        String after = (String) args.get("after");
        String before = (String) args.get("before");
        List<String> cursors = all.stream().map(cursorOf).collect(Collectors.toList());
        int from = 0;
        int to = all.size();
        if (after != null) {
            int i = cursors.indexOf(after);
            from = i < 0 ? all.size() : i + 1;
        }
        if (before != null) {
            int i = cursors.indexOf(before);
            to = i < 0 ? from : Math.max(from, i);
        }
        if (first != null) to = Math.min(to, from + Math.max(0, first));
        else if (last != null) from = Math.max(from, to - Math.max(0, last));
        else to = Math.min(to, from + DEFAULT_PAGE);
        List<Map<String, Object>> edges = new ArrayList<>();
        for (int i = from; i < to; i++) edges.add(map("cursor", cursors.get(i), "node", all.get(i)));
        Map<String, Object> pageInfo = map(
                "startCursor", edges.isEmpty() ? null : cursors.get(from),
                "endCursor", edges.isEmpty() ? null : cursors.get(to - 1),
                "hasNextPage", to < all.size() && (before == null || to < cursors.indexOf(before)),
                "hasPreviousPage", from > 0);
        return map("edges", edges, "pageInfo", pageInfo);
    }

    // ---- scalars ----

    private static GraphQLScalarType scalar(String name, Function<Object, Object> out, Function<Object, Object> in) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object v, GraphQLContext c, Locale l) {
                return out.apply(v);
            }

            @Override
            public Object parseValue(Object v, GraphQLContext c, Locale l) {
                return in.apply(v);
            }

            @Override
            public Object parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) {
                if (v instanceof StringValue s) return in.apply(s.getValue());
                if (v instanceof IntValue i) return in.apply(i.getValue().longValue());
                if (v instanceof FloatValue f) return in.apply(f.getValue().doubleValue());
                if (v instanceof BooleanValue b) return in.apply(b.isValue());
                throw new CoercingParseLiteralException("Bad literal for " + name);
            }

            @Override
            public Value<?> valueToLiteral(Object input, GraphQLContext c, Locale l) {
                return input instanceof Number n ? IntValue.of(n.intValue()) : StringValue.of(String.valueOf(input));
            }
        }).build();
    }

    private static Object text(Object v) {
        return v == null ? null : v.toString();
    }

    private static Object longValue(Object v) {
        if (v instanceof Number n) return n.longValue();
        try {
            return Long.parseLong(v.toString().trim());
        } catch (NumberFormatException e) {
            throw new graphql.schema.CoercingParseValueException("Not a Long: " + v);
        }
    }

    // ---- wiring ----

    GraphQL build() {
        InputStream in = Api.class.getClassLoader().getResourceAsStream("backend/schema.graphqls");
        if (in == null && Thread.currentThread().getContextClassLoader() != null) {
            in = Thread.currentThread().getContextClassLoader().getResourceAsStream("backend/schema.graphqls");
        }
        if (in == null) throw new IllegalStateException("backend/schema.graphqls is not on the class path");
        var registry = new SchemaParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring()
                .scalar(scalar("Timestamp", Api::text, Api::text))
                .scalar(scalar("UUID", Api::text, Api::text))
                .scalar(scalar("LocalDate", Api::text, Api::text))
                .scalar(scalar("Email", Api::text, Api::text))
                .scalar(scalar("PhoneNumber", Api::text, Api::text))
                .scalar(scalar("URL", Api::text, Api::text))
                .scalar(scalar("Long", Api::longValue, Api::longValue))
                .type("Activity", t -> t.typeResolver(env -> env.getSchema().getObjectType(((Store.Activity) env.getObject()).kind)))
                .type("Transfer", t -> t.typeResolver(env -> env.getSchema().getObjectType(((Store.Transfer) env.getObject()).kind)))
                .type("UserTransferReference", t -> t.typeResolver(env -> env.getSchema().getObjectType("Video")));
        query(w);
        mutation(w);
        w.type("Subscription", t -> t
                .dataFetcher("activity", env -> just(ctx(env).event == null ? null : ctx(env).event.activity()))
                .dataFetcher("chat", env -> just(ctx(env).event == null ? null : ctx(env).event.message())));
        objects(w);
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(registry, w.build());
        DataFetcherExceptionHandler errors = params -> {
            Throwable e = params.getException();
            if (e instanceof java.util.concurrent.CompletionException && e.getCause() != null) e = e.getCause();
            String code = e instanceof Store.Failure f ? f.code : "INTERNAL_SERVER_ERROR";
            String message = e instanceof Store.Failure ? e.getMessage() : "Internal error: " + e;
            var error = GraphqlErrorBuilder.newError(params.getDataFetchingEnvironment())
                    .message(message).extensions(Map.of("code", code)).build();
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult().error(error).build());
        };
        return GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(errors).build();
    }

    /**
     * Each subscription run gives at most one item, the event held in this request's context, and
     * then completes, unlike a live GraphQL subscription, which keeps its stream open and sends an
     * item for each new event.
     */
    private static Publisher<Object> just(Object item) {
        return s -> s.onSubscribe(new Subscription() {
            boolean done;

            @Override
            public void request(long n) {
                if (done || n <= 0) return;
                done = true;
                if (item != null) s.onNext(item);
                s.onComplete();
            }

            @Override
            public void cancel() {
                done = true;
            }
        });
    }

    private void query(RuntimeWiring.Builder w) {
        Store s = store;
        w.type("Query", t -> t
                .dataFetcher("me", env -> me(env))
                .dataFetcher("user", env -> {
                    Store.User me = me(env);
                    String id = str(env, "id");
                    return id == null ? me : s.requireUser(id);
                })
                .dataFetcher("users", env -> page(s.searchUsers(me(env), str(env, "search")), u -> u.id, env.getArguments()))
                .dataFetcher("followers", env -> {
                    me(env);
                    s.requireUser(str(env, "userId"));
                    return page(Store.filterByName(s.followers(str(env, "userId")), str(env, "search")), u -> u.id, env.getArguments());
                })
                .dataFetcher("followed", env -> {
                    me(env);
                    return page(Store.filterByName(s.followed(str(env, "userId")), str(env, "search")), u -> u.id, env.getArguments());
                })
                .dataFetcher("mySubscribers", env -> page(s.subscribers(me(env).id), u -> u.id, env.getArguments()))
                .dataFetcher("getMySubscriptions", env -> page(s.subscriptionsOf(me(env).id), x -> x.id, env.getArguments()))
                .dataFetcher("myFansLeaderboard", env -> {
                    List<Map<String, Object>> fans = s.fans(me(env), str(env, "period")).stream()
                            .map(e -> map("fanScore", e.getValue(), "user", e.getKey())).collect(Collectors.toList());
                    return page(fans, f -> ((Store.User) f.get("user")).id, env.getArguments());
                })
                .dataFetcher("getMyHuddles", env -> page(s.myHuddles(me(env)), h -> h.creatorId, env.getArguments()))
                .dataFetcher("getHuddleMember", env -> {
                    me(env);
                    return s.requireHuddle(str(env, "creatorId")).members.get(str(env, "userId"));
                })
                .dataFetcher("getHuddleMembers", env -> {
                    me(env);
                    List<Store.Member> members = new ArrayList<>(s.requireHuddle(str(env, "creatorId")).members.values());
                    return page(members, m -> m.id, env.getArguments());
                })
                .dataFetcher("getHuddleBannedUsers", env -> {
                    me(env);
                    List<Map<String, Object>> banned = s.requireHuddle(str(env, "creatorId")).banned.stream()
                            .map(id -> map("user", s.requireUser(id))).collect(Collectors.toList());
                    return page(banned, b -> ((Store.User) b.get("user")).id, env.getArguments());
                })
                .dataFetcher("video", env -> {
                    me(env);
                    return s.requireVideo(str(env, "id"));
                })
                .dataFetcher("videos", env -> {
                    me(env);
                    s.requireUser(str(env, "userId"));
                    return page(s.videosOf(str(env, "userId")), v -> v.id, env.getArguments());
                })
                .dataFetcher("likedVideos", env -> {
                    me(env);
                    return page(s.likedVideos(str(env, "userId")), v -> v.id, env.getArguments());
                })
                .dataFetcher("tagVideos", env -> {
                    me(env);
                    return page(s.tagVideos(str(env, "name")), v -> v.id, env.getArguments());
                })
                .dataFetcher("myChannelFeed", env -> {
                    List<String> tags = env.getArgument("tags");
                    return page(s.channelFeed(me(env), tags), v -> v.id, env.getArguments());
                })
                .dataFetcher("myCreatorsNewVideos", env -> page(s.creatorsNewVideos(me(env)), v -> v.id, env.getArguments()))
                .dataFetcher("userNewVideosFeed", env -> page(s.userNewVideos(me(env), str(env, "creatorId"),
                        Boolean.TRUE.equals(env.getArgument("replay"))), v -> v.id, env.getArguments()))
                .dataFetcher("tags", env -> {
                    me(env);
                    List<Map<String, Object>> tags = s.tags(str(env, "search")).stream().map(name -> {
                        List<Store.Video> vids = s.tagVideos(name);
                        return map("name", name, "videoCount", vids.size(), "videos", page(vids, v -> v.id, Map.of()));
                    }).collect(Collectors.toList());
                    return page(tags, x -> (String) x.get("name"), env.getArguments());
                })
                .dataFetcher("videoComments", env -> {
                    me(env);
                    s.requireVideo(str(env, "videoId"));
                    List<Store.Comment> list = s.commentsOf(str(env, "videoId"), str(env, "parentId"));
                    Map<String, Object> conn = page(list, c -> c.id, env.getArguments());
                    conn.put("count", list.size());
                    return conn;
                })
                .dataFetcher("myChats", env -> page(s.chatsOf(me(env)), c -> c.id, env.getArguments()))
                .dataFetcher("chat", env -> s.requireChat(me(env), str(env, "id")))
                .dataFetcher("myActivities", env -> {
                    Store.User me = me(env);
                    Map<String, Object> conn = page(s.activitiesOf(me), a -> a.id, env.getArguments());
                    conn.put("unseenActivitiesCount", s.unseenActivities(me));
                    return conn;
                })
                .dataFetcher("myTransfers", env -> page(s.transfersOf(me(env)), x -> x.id, env.getArguments())));
    }

    private void mutation(RuntimeWiring.Builder w) {
        Store s = store;
        w.type("Mutation", t -> t
                .dataFetcher("authenticate", env -> s.authenticate(str(env, "provider"), str(env, "token")))
                .dataFetcher("refreshTokens", env -> s.refresh(str(env, "refreshToken")))
                .dataFetcher("generateGetstreamToken", env -> s.streamToken(me(env)))
                .dataFetcher("getUploadUrl", env -> s.uploadUrl(me(env), str(env, "md5"), env.<Integer>getArgument("size"), str(env, "type")))
                .dataFetcher("updateProfile", env -> s.updateProfile(me(env), env.getArguments()))
                .dataFetcher("updateSettings", env -> s.updateSettings(me(env), env.getArguments()))
                .dataFetcher("addBirthdate", env -> s.addBirthdate(me(env), str(env, "birthdate")))
                .dataFetcher("addPaymentInformation", env -> s.addPaymentInformation(me(env), env.getArguments()))
                .dataFetcher("followUser", env -> s.follow(me(env), str(env, "userId")))
                .dataFetcher("unfollowUser", env -> s.unfollow(me(env), str(env, "userId")))
                .dataFetcher("blockUser", env -> s.block(me(env), str(env, "userId")))
                .dataFetcher("unblockUser", env -> s.unblock(me(env), str(env, "userId")))
                .dataFetcher("reportUser", env -> {
                    Store.User u = s.requireUser(str(env, "userId"));
                    s.report(me(env), "User", u.id, str(env, "reason"));
                    return map("user", u);
                })
                .dataFetcher("userDeepLink", env -> {
                    me(env);
                    return s.baseUrl + "/u/" + s.requireUser(str(env, "userId")).id;
                })
                .dataFetcher("subscriptionDeepLink", env -> {
                    me(env);
                    return s.baseUrl + "/subscribe/" + s.requireUser(str(env, "creatorId")).id;
                })
                .dataFetcher("submitVideo", env -> s.submitVideo(me(env), str(env, "description"), str(env, "url")))
                .dataFetcher("viewVideo", env -> s.viewVideo(me(env), str(env, "videoId"), env.<Integer>getArgument("progress")))
                .dataFetcher("likeVideo", env -> s.likeVideo(me(env), str(env, "videoId")))
                .dataFetcher("unlikeVideo", env -> s.unlikeVideo(me(env), str(env, "videoId")))
                .dataFetcher("deleteVideo", env -> s.deleteVideo(me(env), str(env, "videoId")))
                .dataFetcher("setVideoSubStatus", env -> s.setVideoSubStatus(me(env), str(env, "videoId"),
                        env.<Boolean>getArgument("isForSubscribersOnly")))
                .dataFetcher("markVideoAsShown", env -> {
                    s.markVideoAsShown(me(env), str(env, "videoId"));
                    return "OK";
                })
                .dataFetcher("reportVideo", env -> {
                    Store.Video v = s.requireVideo(str(env, "videoId"));
                    s.report(me(env), "Video", v.id, str(env, "reason"));
                    return map("video", v);
                })
                .dataFetcher("commentVideo", env -> s.commentVideo(me(env), str(env, "videoId"), str(env, "text"), str(env, "parentId")))
                .dataFetcher("likeVideoComment", env -> s.likeComment(me(env), str(env, "videoId"), str(env, "videoCommentId")))
                .dataFetcher("unlikeVideoComment", env -> s.unlikeComment(me(env), str(env, "videoId"), str(env, "videoCommentId")))
                .dataFetcher("deleteVideoComment", env -> s.deleteComment(me(env), str(env, "videoId"), str(env, "commentId")))
                .dataFetcher("reportVideoComment", env -> {
                    Store.Comment c = s.requireComment(str(env, "videoCommentId"));
                    s.report(me(env), "VideoComment", c.id, str(env, "reason"));
                    return map("videoComment", c);
                })
                .dataFetcher("createChat", env -> s.createChat(me(env), str(env, "userId")))
                .dataFetcher("sendMessage", env -> s.sendMessage(me(env), str(env, "chatId"), str(env, "message")))
                .dataFetcher("archiveChat", env -> s.archiveChat(me(env), str(env, "chatId"), true))
                .dataFetcher("unarchiveChat", env -> s.archiveChat(me(env), str(env, "chatId"), false))
                .dataFetcher("blockChat", env -> s.blockChat(me(env), str(env, "chatId")))
                .dataFetcher("markMessagesAsSeen", env -> s.markMessagesAsSeen(me(env), str(env, "chatId")))
                .dataFetcher("reportChat", env -> {
                    Store.Chat c = s.requireChat(me(env), str(env, "chatId"));
                    s.report(me(env), "Chat", c.id, str(env, "reason"));
                    return map("chat", c);
                })
                .dataFetcher("createMyHuddle", env -> s.createMyHuddle(me(env)))
                .dataFetcher("editHuddleName", env -> s.editHuddle(me(env), str(env, "name"), null, true, false))
                .dataFetcher("editHuddlePhoto", env -> s.editHuddle(me(env), null, str(env, "photo"), false, true))
                .dataFetcher("deleteHuddle", env -> {
                    s.deleteHuddle(me(env));
                    return OK;
                })
                .dataFetcher("joinHuddle", env -> {
                    s.joinHuddle(me(env), str(env, "creatorId"));
                    return OK;
                })
                .dataFetcher("leaveHuddle", env -> {
                    s.leaveHuddle(me(env), str(env, "creatorId"));
                    return OK;
                })
                .dataFetcher("markHuddleMemberAsVip", env -> {
                    s.markMember(me(env), str(env, "userId"), true, true);
                    return OK;
                })
                .dataFetcher("unmarkHuddleMemberAsVip", env -> {
                    s.markMember(me(env), str(env, "userId"), true, false);
                    return OK;
                })
                .dataFetcher("markHuddleMemberAsCoCreator", env -> {
                    s.markMember(me(env), str(env, "userId"), false, true);
                    return OK;
                })
                .dataFetcher("unmarkHuddleMemberAsCoCreator", env -> {
                    s.markMember(me(env), str(env, "userId"), false, false);
                    return OK;
                })
                .dataFetcher("banUserFromHuddle", env -> {
                    s.ban(me(env), str(env, "creatorId"), str(env, "userId"));
                    return OK;
                })
                .dataFetcher("unbanUserFromHuddle", env -> {
                    s.unban(me(env), str(env, "creatorId"), str(env, "userId"));
                    return OK;
                })
                .dataFetcher("toggleHuddleChannelSettings", env -> s.toggleChannel(me(env), str(env, "channelId"), str(env, "toggle")))
                .dataFetcher("sendHuddleChannelDrops", env -> {
                    s.sendChannelDrops(me(env), str(env, "channelId"), (Long) env.getArgument("amount"));
                    return OK;
                })
                .dataFetcher("transferFunds", env -> {
                    Store.User me = me(env);
                    Map<String, Object> ref = env.getArgument("reference");
                    Store.Transfer tr = s.transferFunds(me, str(env, "to"), (Long) env.getArgument("amount"),
                            ref == null ? null : String.valueOf(ref.get("id")), str(env, "message"), str(env, "purpose"));
                    return map("user", me, "transfer", tr);
                })
                .dataFetcher("validatePlayStoreIAP", env -> {
                    Store.User me = me(env);
                    Store.Transfer tr = s.validatePurchase(me, str(env, "orderId"), str(env, "productId"), str(env, "purchaseToken"));
                    return map("user", me, "transfer", tr);
                })
                .dataFetcher("claimGiveaway", env -> {
                    Store.User me = me(env);
                    return map("transfer", s.claimGiveaway(me), "user", me);
                })
                .dataFetcher("claimCashOut", env -> {
                    Store.User me = me(env);
                    return map("transfer", s.claimCashOut(me), "user", me);
                })
                .dataFetcher("createSubscriptionPlan", env -> map("subscription",
                        s.createPlan(me(env), env.<Integer>getArgument("amount"), str(env, "description"))))
                .dataFetcher("stripeCreateCheckoutSession", env -> map("sessionUrl", s.checkoutSession(me(env), str(env, "stripePriceId"))))
                .dataFetcher("stripeCreatePortalSession", env -> map("sessionUrl", s.baseUrl + "/portal/" + me(env).id))
                .dataFetcher("markActivitiesAsSeen", env -> {
                    s.markActivitiesAsSeen(me(env));
                    return "OK";
                }));
    }

    private void objects(RuntimeWiring.Builder w) {
        Store s = store;
        w.type("User", t -> t
                .dataFetcher("isFollowed", env -> {
                    Store.User v = viewer(env);
                    return v != null && v.followed.contains(((Store.User) env.getSource()).id);
                })
                .dataFetcher("isFollower", env -> {
                    Store.User v = viewer(env);
                    return v != null && ((Store.User) env.getSource()).followed.contains(v.id);
                })
                .dataFetcher("isBlocked", env -> {
                    Store.User v = viewer(env);
                    return v != null && v.blocked.contains(((Store.User) env.getSource()).id);
                })
                .dataFetcher("isSubscriber", env -> {
                    Store.User v = viewer(env);
                    return v != null && s.subscribes(((Store.User) env.getSource()).id, v.id);
                })
                .dataFetcher("isSubscribed", env -> {
                    Store.User v = viewer(env);
                    return v != null && s.subscribes(v.id, ((Store.User) env.getSource()).id);
                })
                .dataFetcher("newVideoCount", env -> s.newVideoCount(viewer(env), ((Store.User) env.getSource()).id))
                .dataFetcher("videoCount", env -> s.videosOf(((Store.User) env.getSource()).id).size())
                .dataFetcher("followerCount", env -> s.followers(((Store.User) env.getSource()).id).size())
                .dataFetcher("followedCount", env -> ((Store.User) env.getSource()).followed.size())
                .dataFetcher("subscriberCount", env -> s.subscribers(((Store.User) env.getSource()).id).size())
                .dataFetcher("estimatedMonthlyRevenue", env -> {
                    Store.User u = env.getSource();
                    return u.subscription == null ? 0.0 : s.subscribers(u.id).size() * u.subscription.priceAmount / 100.0;
                })
                .dataFetcher("isVerified", env -> ((Store.User) env.getSource()).verified)
                .dataFetcher("viewCount", env -> s.videosOf(((Store.User) env.getSource()).id).stream().mapToInt(v -> v.viewCount).sum())
                .dataFetcher("isApprovedForCashOut", env -> ((Store.User) env.getSource()).paymentInformation != null)
                .dataFetcher("isMonetized", env -> ((Store.User) env.getSource()).subscription != null)
                .dataFetcher("huddle", env -> s.huddle(((Store.User) env.getSource()).id)));
        w.type("Video", t -> t
                .dataFetcher("feedSource", env -> s.feedSource(viewer(env), env.getSource()))
                .dataFetcher("isLiked", env -> {
                    Store.User v = viewer(env);
                    return v != null && ((Store.Video) env.getSource()).likes.containsKey(v.id);
                })
                .dataFetcher("likeCount", env -> ((Store.Video) env.getSource()).likes.size())
                .dataFetcher("creator", env -> s.user(((Store.Video) env.getSource()).creatorId))
                .dataFetcher("mentions", env -> ((Store.Video) env.getSource()).mentions.stream().map(s::user).collect(Collectors.toList())));
        w.type("VideoComment", t -> t
                .dataFetcher("isLiked", env -> {
                    Store.User v = viewer(env);
                    return v != null && ((Store.Comment) env.getSource()).likes.contains(v.id);
                })
                .dataFetcher("isLikedByVideoCreator", env -> {
                    Store.Comment c = env.getSource();
                    Store.Video v = s.video(c.videoId);
                    return v != null && c.likes.contains(v.creatorId);
                })
                .dataFetcher("likeCount", env -> ((Store.Comment) env.getSource()).likes.size())
                .dataFetcher("isSubscriberOfVideoCreator", env -> {
                    Store.Comment c = env.getSource();
                    Store.Video v = s.video(c.videoId);
                    return v != null && s.subscribes(c.creatorId, v.creatorId);
                })
                .dataFetcher("creator", env -> s.user(((Store.Comment) env.getSource()).creatorId))
                .dataFetcher("mentions", env -> ((Store.Comment) env.getSource()).mentions.stream().map(s::user).collect(Collectors.toList()))
                .dataFetcher("video", env -> {
                    Store.Comment c = env.getSource();
                    Store.Video v = s.video(c.videoId);
                    if (v != null) return v;
                    throw new Store.Failure("Video not found", "NOT_FOUND");
                })
                .dataFetcher("replies", env -> {
                    List<Store.Comment> replies = s.repliesOf(env.getSource());
                    Map<String, Object> conn = page(replies, c -> c.id, Map.of());
                    conn.put("count", replies.size());
                    return conn;
                }));
        w.type("Chat", t -> t
                .dataFetcher("archivedAt", env -> {
                    Store.User v = viewer(env);
                    return v == null ? null : ((Store.Chat) env.getSource()).archivedAt.get(v.id);
                })
                .dataFetcher("unseenMessagesCount", env -> s.unseenMessages(viewer(env), env.getSource()))
                .dataFetcher("participants", env -> page(((Store.Chat) env.getSource()).participants.stream().map(s::user)
                        .collect(Collectors.toList()), u -> u.id, Map.of()))
                .dataFetcher("messages", env -> page(Store.newestMessagesFirst(env.getSource()), m -> m.id, env.getArguments())));
        w.type("ChatMessage", t -> t
                .dataFetcher("creator", env -> s.user(((Store.Message) env.getSource()).creatorId))
                .dataFetcher("transfer", env -> {
                    String id = ((Store.Message) env.getSource()).transferId;
                    return id == null ? null : s.transfer(id);
                })
                .dataFetcher("chat", env -> s.chat(((Store.Message) env.getSource()).chatId)));
        w.type("Huddle", t -> t
                .dataFetcher("creator", env -> s.user(((Store.Huddle) env.getSource()).creatorId))
                .dataFetcher("isMember", env -> {
                    Store.User v = viewer(env);
                    return v != null && ((Store.Huddle) env.getSource()).members.containsKey(v.id);
                })
                .dataFetcher("isVipMember", env -> {
                    Store.User v = viewer(env);
                    Store.Member m = v == null ? null : ((Store.Huddle) env.getSource()).members.get(v.id);
                    return m != null && m.isVip;
                })
                .dataFetcher("isCoCreator", env -> {
                    Store.User v = viewer(env);
                    Store.Member m = v == null ? null : ((Store.Huddle) env.getSource()).members.get(v.id);
                    return m != null && m.isCoCreator;
                })
                .dataFetcher("shareURL", env -> s.baseUrl + "/huddle/" + ((Store.Huddle) env.getSource()).creatorId)
                .dataFetcher("gaCount", env -> ((Store.Huddle) env.getSource()).members.size())
                .dataFetcher("vipCount", env -> (int) ((Store.Huddle) env.getSource()).members.values().stream().filter(m -> m.isVip).count())
                .dataFetcher("subscriberVipCount", env -> {
                    Store.Huddle h = env.getSource();
                    return (int) h.members.values().stream().filter(m -> m.isVip && s.subscribes(m.userId, h.creatorId)).count();
                }));
        w.type("HuddleChannel", t -> t
                .dataFetcher("toggleSettings", env -> map("notifyChannelSetting", Store.toggleOf(viewer(env), env.getSource()))));
        w.type("HuddleMember", t -> t
                .dataFetcher("member", env -> s.user(((Store.Member) env.getSource()).userId))
                .dataFetcher("isSubscriber", env -> {
                    Store.Member m = env.getSource();
                    return s.huddles().stream().anyMatch(h -> h.members.get(m.userId) == m && s.subscribes(m.userId, h.creatorId));
                }));
        w.type("CreatorSubscription", t -> t
                .dataFetcher("creator", env -> s.user(((Store.CreatorSubscription) env.getSource()).creatorId)));
        // Transfers: the user of a user transfer is the other side, as seen by the viewer.
        DataFetcher<Object> counterpart = env -> {
            Store.Transfer tr = env.getSource();
            Store.User v = viewer(env);
            String id = v != null && v.id.equals(tr.fromUserId) ? tr.toUserId : tr.fromUserId;
            return id == null ? null : s.user(id);
        };
        DataFetcher<Object> sender = env -> s.user(((Store.Transfer) env.getSource()).fromUserId);
        w.type("UserTransfer", t -> t
                .dataFetcher("user", counterpart)
                .dataFetcher("reference", env -> {
                    String id = ((Store.Transfer) env.getSource()).referenceVideoId;
                    return id == null ? null : s.video(id);
                })
                .dataFetcher("chat", env -> {
                    String id = ((Store.Transfer) env.getSource()).chatId;
                    return id == null ? null : s.chat(id);
                }));
        w.type("SubscriptionPerkTransfer", t -> t.dataFetcher("creator", sender));
        w.type("AppStoreSubscriptionTransfer", t -> t.dataFetcher("subscriber", sender));
        w.type("StripeSubscriptionTransfer", t -> t.dataFetcher("subscriber", sender));
        // Activities: one set of fetchers over the store's activity record, for every activity type.
        for (String type : List.of("CommentMentionActivity", "CommentReactionActivity", "CommentReplyActivity",
                "GiveawaySettlementActivity", "HuddleMentionActivity", "HuddleReplyActivity", "NewFollowerActivity",
                "NewSubscriberActivity", "ReceivedAppStoreSubscriptionFromUserActivity", "ReceivedDropsFromUserActivity",
                "ReceivedSyroRelFromUserActivity", "ReceivedHuddleMessageDropsFromUserActivity",
                "ReceivedStripeSubscriptionFromUserActivity", "VideoCommentActivity", "VideoMentionActivity",
                "VideoReactionActivity", "VideoTranscodingFailureActivity", "VideoTranscodingSuccessActivity")) {
            w.type(TypeRuntimeWiring.newTypeWiring(type)
                    .dataFetcher("user", env -> s.user(((Store.Activity) env.getSource()).actorId))
                    .dataFetcher("video", env -> s.video(((Store.Activity) env.getSource()).videoId))
                    .dataFetcher("videoComment", env -> s.comment(((Store.Activity) env.getSource()).commentId))
                    .dataFetcher("transfer", env -> s.transfer(((Store.Activity) env.getSource()).transferId))
                    .dataFetcher("huddle", env -> s.huddle(((Store.Activity) env.getSource()).huddleCreatorId)));
        }
    }
}
