/*
 * Filter choices for the activity list, each pairing a string resource for its label with the
 * ActivityType it selects; @Keep preserves the constant names through shrinking.
 */
package co.v2.feat.activity;

import androidx.annotation.Keep;

import co.v2.feat.R;
import co.v2.model.ActivityType;

@Keep
public enum ActivityFilter {

    /**
     * ALL carries no type, so getJsonType returns null for it and callers must handle that;
     * rebyte, genericuser and unknown have no filter of their own.
     */
    ALL(R.string.activity_filter_all, null),
    COMMENTS(R.string.activity_filter_comments, ActivityType.comment),
    LIKES(R.string.activity_filter_likes, ActivityType.like),
    FOLLOWS(R.string.activity_filter_follows, ActivityType.follow),
    MENTIONS(R.string.activity_filter_mentions, ActivityType.mention),
    SYSTEM(R.string.activity_filter_system, ActivityType.system);

    private final int label;
    private final ActivityType jsonType;

    ActivityFilter(int label, ActivityType jsonType) {
        this.label = label;
        this.jsonType = jsonType;
    }

    public final ActivityType getJsonType() {
        return jsonType;
    }

    public final int getLabel() {
        return label;
    }
}
