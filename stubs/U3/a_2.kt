// Stand-in for a library marker interface under a generated name.
package U3

interface a_2
