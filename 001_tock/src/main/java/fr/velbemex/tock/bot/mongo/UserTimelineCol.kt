package fr.velbemex.tock.bot.mongo

import java.time.Instant

/**
 * Holds the stored form of a user's state.
 */
class UserTimelineCol {

    data class UserStateWrapper(val creationDate: Instant, val lastUpdateDate: Instant, val flags: Map<String, TimeBoxedFlagWrapper>)

    /**
     * A flag value that holds until its expiration date.
     */
    data class TimeBoxedFlagWrapper(val value: String, val expirationDate: Instant)
}
