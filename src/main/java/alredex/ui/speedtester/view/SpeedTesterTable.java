package alredex.ui.speedtester.view;

import alredex.ui.commons.model.AbstractTextModel;
import alredex.ui.commons.model.ReadingPosition;
import alredex.ui.commons.model.TextModel;
import alredex.ui.commons.view.TextCellRenderer;
import alredex.ui.speedtester.controller.SpeedTesterUiController;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is implementation of JTable for Text.
 */
public class SpeedTesterTable extends JTable {

	/**
	 * The Log instance for this class SpeedTesterTable
	 */
	private static final Log log = LogFactory.getLog(SpeedTesterTable.class);
	private static final long serialVersionUID = -4195574113481181580L;
	/**
	 * The first two constructors leave controller and renderer null.
	 */
	SpeedTesterUiController controller;
	TableCellRenderer tableCellRenderer;

	/**
	 * Default constructor.
	 */
	public SpeedTesterTable() {
		super();
	}

	/**
	 * Constructor with table model.
	 */
	public SpeedTesterTable(TableModel dm) {
		super(dm);
	}

	/**
	 * Constructor with table model and controller.
	 */
	public SpeedTesterTable(TableModel dm, SpeedTesterUiController controller) {
		this(dm);
		this.controller = controller;
		// create empty text cell renderer
		setTableCellRenderer(new TextCellRenderer() {
			@Override
			public void setMarkedProperty(JLabel cellLabel) {}
		});
		
		init();
	}

	public void init() {
		// Without a header only the text cells are shown.
		setTableHeader(null);
		setIntercellSpacing(new Dimension(0, 0));
		// Renderers are set per existing column, so this must run again whenever the columns are
		// rebuilt.
		fireTableAllCellRendererChanged();
		setColumnMaxMinWidth();
		// Keeps the current font name and style but sets the size to 14.
		setFont(new Font(getFont().getFontName(), getFont().getStyle() ,
				AbstractTextModel.DEFAULT_FONT_SIZE_14));
		setShowHorizontalLines(false);
		setShowVerticalLines(false);
		setRowSelectionAllowed(true);
		setColumnSelectionAllowed(true);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	/**
	 * Override tableChanged and call controller.tableChanged
	 */
	@Override
	public void tableChanged(TableModelEvent e) {
		super.tableChanged(e);
		// JTable's setModel calls tableChanged, including from the super constructor, before
		// controller is assigned. The null check covers those calls.
		if (controller != null) {
			controller.tableChanged(e);
		}
	}

	public TableCellRenderer getTableCellRenderer() {
		return tableCellRenderer;
	}

	/**
	 * @param tableCellRenderer the tableCellRenderer to set
	 */
	public void setTableCellRenderer(TableCellRenderer tableCellRenderer) {
		this.tableCellRenderer = tableCellRenderer;
		// The renderer is applied at once to the columns that already exist.
		fireTableAllCellRendererChanged();
	}

	/**
	 * Set the cell renderer to all columns
	 */
	private void fireTableAllCellRendererChanged() {
		for(int i = 0; i < getModel().getColumnCount(); i++) {
			getColumnModel().getColumn(i).setCellRenderer(tableCellRenderer);
		}
	}

	/**
	 * Set column max min width this width define width of text content in table
	 */
	public void setColumnMaxMinWidth() {
		// The model must be an AbstractTextModel, otherwise the cast throws ClassCastException.
		AbstractTextModel tableModel = (AbstractTextModel)getModel();
		TableColumn column = null;
		int columnWidth = tableModel.getColumnWidth();
		for (int i = 0; i < tableModel.getColumnCount(); i++) {
			 column = getColumnModel().getColumn(i); 
			 // Equal maximum and minimum widths fix every column at the model's width.
			 column.setMaxWidth(columnWidth);
			 column.setMinWidth(columnWidth);
		}
	}

	/**
	 * Copy data of text from old model and set them to new model
	 */
	private void cloneCommonTextModelProperties(
			TextModel newModel, 
			TextModel oldModel) {
		// The reading position is reset rather than copied, so the new model starts from the
		// beginning. The text itself is copied last.
		newModel.setReadingPosition(new ReadingPosition());
		newModel.setReadingSpeed(oldModel.getReadingSpeed());
		newModel.setColumnWidth(oldModel.getColumnWidth());
		newModel.setCellFont(oldModel.getCellFont());
		newModel.setDisplayMode(oldModel.getDisplayMode());
		newModel.setData(oldModel.getStringData());
	}

	/**
	 * Revalidate table, set new model and set properties
	 * to the new model
	 * 
	 * @param newTextModel
	 */
	public void revalidateModel(AbstractTextModel newTextModel) {
		log.debug("revalidateModel");
		TextModel oldTextModel = (TextModel) getModel();
		// Reading on the old model is stopped before its properties are copied and it is replaced.
		oldTextModel.stopReadingText();

		cloneCommonTextModelProperties(newTextModel, oldTextModel);

		setModel(newTextModel);
		// setModel rebuilds the columns, so the renderer and widths are applied again.
		init();
		setColumnMaxMinWidth();
		// The old model's cell font replaces the size 14 font set by init.
		setFont(oldTextModel.getCellFont());
	}

	/**
	 * Revalidate table with the current model and reset its data
	 */
	public void revalidateModel() {
		TextModel currentTextModel = (TextModel) getModel();
		currentTextModel.stopReadingText();
		setModel(currentTextModel);
		// The data is set again from the model's own text.
		currentTextModel.setData(currentTextModel.getStringData());
	}
}
