/*
 * Editions as an enum, each paired with its wire number, with lookup by number.
 */
package google.protobuf

enum class Edition(val number: Int) {
    EDITION_UNKNOWN(0),
    EDITION_PROTO2(998),
    EDITION_PROTO3(999),
    EDITION_2023(1000),
    EDITION_1_TEST_ONLY(1),
    EDITION_2_TEST_ONLY(2),
    EDITION_99997_TEST_ONLY(99997),
    EDITION_99998_TEST_ONLY(99998),
    EDITION_99999_TEST_ONLY(99999);

    companion object {
        /**
         * Throws NoSuchElementException when no entry has the number, e.g. forNumber(3).
         * Declaration order is not numeric order, since the test-only entries come after
         * EDITION_2023, so compare number, not ordinal.
         */
        fun forNumber(number: Int): Edition = entries.first { it.number == number }
    }
}
