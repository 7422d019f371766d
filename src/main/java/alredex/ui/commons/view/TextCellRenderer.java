package alredex.ui.commons.view;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renders the text of a cell in the table's font. Subclasses decide how the marked (selected)
 * cell looks.
 */
public abstract class TextCellRenderer implements TableCellRenderer {

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		JLabel cellLabel = new JLabel(value == null ? "" : value.toString());
		cellLabel.setFont(table.getFont());
		if (isSelected) {
			setMarkedProperty(cellLabel);
		}
		return cellLabel;
	}

	/**
	 * Set how the label of the marked cell looks
	 * 
	 * @param cellLabel label of the marked cell
	 */
	public abstract void setMarkedProperty(JLabel cellLabel);

}
