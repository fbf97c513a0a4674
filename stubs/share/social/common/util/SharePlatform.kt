// Stand-in for the social share module (share.social.common.util.SharePlatform): where a video share goes.
package share.social.common.util

enum class SharePlatform { Circle, Wechat, QQ, QZone, Weibo }
