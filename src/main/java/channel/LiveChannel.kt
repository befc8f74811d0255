package channel

/** Where a "more lives" list comes from; the product component screen lists its lives. */
interface LiveChannel
