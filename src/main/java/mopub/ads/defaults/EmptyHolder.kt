/*
 * Declares an empty class with no members, state or behavior.
 */
package mopub.ads.defaults

class EmptyHolder
