/*
 * Shows the notes for one subject in a vertical list. onCreateView works out the subject, then
 * asks NoteViewModel for the notes with this fragment as the NotesView. The view model answers
 * through showNotes, which builds the adapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.StudyAdapter3;
import callback.NotesView;
import com.appx.core.R;
import com.appx.core.viewmodel.NoteViewModel;

public class NotesFragment extends BaseFragment implements NotesView {
    public NoteViewModel noteViewModel;
    public StudyAdapter3 notesAdapter;
    public RecyclerView recyclerView;
    public String subject;

    public NotesFragment self;

    /**
     * This no-arg constructor leaves subject empty. A subject passed to the other constructor
     * is also kept in the arguments, so a framework-recreated instance reads it back.
     */
    public NotesFragment() {
        subject = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments are read only while subject is still empty, as after the no-arg
        // constructor; a bundle without the key leaves subject null.
        if ("".equals(subject) && getArguments() != null) {
            subject = getArguments().getString("subject");
        }
        View inflate = inflater.inflate(R.layout.layout_recycler_view_1, container, false);
        self = this;
        noteViewModel = (NoteViewModel) new ViewModelProvider(this).get(NoteViewModel.class);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        // The request starts on every onCreateView, so recreating the view fetches the notes
        // again.
        noteViewModel.getNotes(self, subject);
        return inflate;
    }

    public NotesFragment(String str) {
        subject = str;
        Bundle args = new Bundle();
        args.putString("subject", str);
        setArguments(args);
    }

    @Override
    public void showNotes(java.util.List<com.appx.core.model.StudyModel> notes) {
        // Each call builds a fresh adapter and layout manager; recyclerView is set in
        // onCreateView, which must have run first.
        notesAdapter = new StudyAdapter3(getActivity(), notes, false);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(notesAdapter);
    }
}
