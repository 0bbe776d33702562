/*
 * Comparator that swaps operands before compareTo and reverses to NaturalOrder.
 */
package app.sort

object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrder
    }
}
