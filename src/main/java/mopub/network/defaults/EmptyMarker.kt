/*
 * Declares an empty class with no members, state or behavior.
 */
package mopub.network.defaults

class EmptyMarker
