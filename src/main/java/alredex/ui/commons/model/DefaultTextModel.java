package alredex.ui.commons.model;

/**
 * Text model that shows the current screen in one column, one line a row.
 */
public class DefaultTextModel extends AbstractTextModel {

	@Override
	public int getColumnCount() {
		return 1;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		return getLine(rowIndex);
	}

}
