/*
 * Eight activity kinds, including an unknown case; @Keep preserves the names through shrinking.
 */
package co.v2.model;

import androidx.annotation.Keep;

@Keep
public enum ActivityType {
	comment,
	like,
	follow,
	mention,
	rebyte,
	system,
	genericuser,
	unknown
}
