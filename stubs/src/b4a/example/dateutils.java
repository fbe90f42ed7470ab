// Stand-in for the B4X DateUtils library (outside code): select_tip only names its type.
package b4a.example;

public class dateutils {
}
